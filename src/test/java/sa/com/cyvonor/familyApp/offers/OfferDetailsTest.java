package sa.com.cyvonor.familyApp.offers;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OfferDetailsTest extends AppTest {

    @Test
    public void detailsShowTheOffer() {
        OfferDetailActivity details = openOffer(signIn(MEMBER, MEMBER_PASSWORD), "Travel & Tourism", "20% off weekend stays");
        Screens.waitFor("description", () -> !Screens.text(details, R.id.offerDescription).isEmpty());
        assertEquals("20% off weekend stays", Screens.text(details, R.id.offerTitel));
        ViewPager pager = details.findViewById(R.id.offerViewPager);
        Screens.waitFor("images", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        RatingBar bar = details.findViewById(R.id.viewholder_offer_rating);
        Screens.waitFor("rating count", () -> !Screens.text(details, R.id.number_of_rating).isEmpty());
        assertEquals(3.5f, bar.getRating(), 0.01f);
        assertEquals(" (2) ", Screens.text(details, R.id.number_of_rating));
        System.out.println("EXPIRE: " + Screens.text(details, R.id.offerExpirDate));
    }

    /** Signs in, opens the category from the Offers tab and taps the offer with this title. */
    private OfferDetailActivity openOffer(NavigationActivity navigation, String category, String title) {
        RecyclerView categories = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("category " + category, () -> row(categories, category) != null);
        row(categories, category).performClick();
        Activity list = Screens.follow(navigation, 0);
        RecyclerView offers = list.findViewById(R.id.recyclerview);
        Screens.waitFor("offer " + title, () -> row(offers, title) != null);
        row(offers, title).performClick();
        return Screens.follow(list, 0);
    }

    /** The row of the list that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
