package sa.com.cyvonor.familyApp.presentation.common.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * While a page scrolls, its content moves at half the speed of the page, so it lags behind the
 * page edge.
 */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    private static final float PARALLAX_FACTOR = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (!(page instanceof ViewGroup)) {
            return;
        }
        // Off-screen pages get their content back in place.
        float offset = (position > -1 && position < 1) ? -position * page.getWidth() * PARALLAX_FACTOR : 0f;
        ViewGroup group = (ViewGroup) page;
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setTranslationX(offset);
        }
    }
}
