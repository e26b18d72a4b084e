package sa.com.cyvonor.familyApp.presentation.common.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Flips the pages around their vertical axis like the two sides of a card: every page stays in
 * the middle of the pager and only the side facing the user is shown.
 */
public class CardFlipPageTransformer implements ViewPager.PageTransformer {

    private static final float CAMERA_DISTANCE = 8000f;

    @Override
    public void transformPage(View page, float position) {
        page.setCameraDistance(CAMERA_DISTANCE * page.getResources().getDisplayMetrics().density);
        // Cancels the pager's scroll, so the page turns in place.
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(position * 180f);
        // Past half a turn the page shows its back, so the other page is shown instead.
        page.setVisibility(Math.abs(position) <= 0.5f ? View.VISIBLE : View.INVISIBLE);
    }
}
