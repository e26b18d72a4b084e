/*
 * Follows a member from sign-in to the map tab of all offers, checking the location permission
 * request, the number of map pins, the bottom sheet for each tapped pin and the intents its
 * buttons start. The permission request is checked, then granted through the shadow application
 * before the offers screen opens. The map comes from Screens.map, and pins are clicked by index.
 * Order matters: directions are tried before any device location exists, expecting a toast and no
 * activity, then tried again after a location is simulated. assertSheet and assertNumber check the
 * sheet's texts, icon and phone fields, where a null number means the field is hidden.
 */
package sa.com.cyvonor.familyApp.offers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubCategoryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4 of the offers: the map tab of all offers, its pins, bottom sheet and the device location. */
public class OffersMapTest extends AppTest {

    @Test
    public void mapShowsBranchPinsAndTheBottomSheetActsOnTheTappedOne() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        // Signing in alone makes the navigation screen ask for fine location.
        assertTrue(Arrays.asList(shadowOf(navigation).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Robolectric records the permission request as a started activity carrying the system
        // permission action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(navigation).getNextStartedActivity().getAction());
        // Granting both permissions stands in for the user accepting, before the map screen opens.
        shadowOf(navigation.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        RecyclerView grid = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        Screens.cell(grid, 1).performClick();
        SubCategoryActivity screen = Screens.follow(navigation, 0);
        ((TabLayout) screen.findViewById(R.id.activity_viewpager_tablayout_tablayout)).getTabAt(1).select();
        // Idling lets the pager settle on the selected tab before its current item is checked.
        Screens.idle(500);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_viewpager_tablayout_viewpager)).getCurrentItem());

        View page = Screens.page(screen, SubcategoryMapFragment.class);
        GoogleMap map = Screens.map(screen);
        // Partner P1 has two branches and two offers (4 pins), P2 and P3 one branch and one offer each.
        Screens.waitFor("six pins", () -> Screens.hasMarker(map, 5));
        // With index 5 present and 6 absent, the wait and this check together pin the map to six
        // pins.
        assertTrue(!Screens.hasMarker(map, 6));

        View sheet = page.findViewById(R.id.bottom_sheet_location);
        // Clicking a pin brings up the bottom sheet, filled from that pin's branch and offer.
        map.clickMarker(0);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertSheet(screen, "20% off weekend stays", "Hotels", R.drawable.ic_map_travel, "+966550000001", "+966112000001");
        // Tapping the mobile number starts ACTION_DIAL with a tel: URI, which opens the dialer
        // rather than placing the call.
        page.findViewById(R.id.location_bottomsheet_mobile).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966550000001", dial.getDataString());

        page.findViewById(R.id.bottom_sheet_location_share_btn).performClick();
        // The send intent is wrapped in a chooser, so the real share intent is read from the
        // chooser's EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Palm Hotels Riyadh", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is a maps link to pin 0's branch coordinates.
        assertEquals("http://maps.google.com/maps?q=24.7136,46.6753", share.getStringExtra(Intent.EXTRA_TEXT));

        // No location fix yet: directions cannot start.
        page.findViewById(R.id.bottom_sheet_location_dirction_btn).performClick();
        assertEquals("Your location could not be found.", ShadowToast.getTextOfLatestToast());
        // The toast replaces any started activity when there is no device location.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7);
        here.setLongitude(46.68);
        here.setTime(System.currentTimeMillis());
        // The location is delivered through the shadow LocationManager, and the short idle lets
        // the app's listener receive it.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.idle(100);

        // Pin 1 is the same partner's other branch: it shows the same offer and numbers, but its
        // coordinates are 21.4858,39.1925 instead of 24.7136,46.6753.
        map.clickMarker(1);
        assertSheet(screen, "20% off weekend stays", "Hotels", R.drawable.ic_map_travel, "+966550000001", "+966112000001");
        page.findViewById(R.id.bottom_sheet_location_dirction_btn).performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The start point is the simulated location 24.7,46.68, and the destination is pin 1's
        // branch, not pin 0's.
        assertEquals("http://maps.google.com/maps?saddr=24.7,46.68&daddr=21.4858,39.1925", directions.getDataString());
        // The directions intent is aimed at the Google Maps app package rather than left for the
        // system to resolve.
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());

        // Pin 4 has only a mobile number and pin 5 only a phone number, so each checks that the
        // missing one is hidden.
        map.clickMarker(4);
        assertSheet(screen, "15% off all sweets", "Desserts", R.drawable.ic_map_restaurant, "+966550000002", null);
        map.clickMarker(5);
        assertSheet(screen, "Two tickets for one", "Cinemas", R.drawable.ic_map_shopping, null, "+966112000003");
        // "Show offer" opens the offer detail screen for the last tapped pin.
        page.findViewById(R.id.bottomsheet_show_offer).performClick();
        assertEquals(OfferDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the views from the activity's whole view tree, so the sheet must be attached to it.
     */
    private static void assertSheet(Activity screen, String title, String subtitle, int icon, String mobile, String phone) {
        assertEquals(title, Screens.text(screen, R.id.location_bottomsheet_title));
        assertEquals(subtitle, Screens.text(screen, R.id.location_bottomsheet_subtitle));
        ImageView image = screen.findViewById(R.id.location_bottomsheet_icon);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNumber(screen, R.id.location_bottomsheet_mobile, mobile);
        assertNumber(screen, R.id.location_bottomsheet_phone, phone);
    }

    private static void assertNumber(Activity screen, int id, String number) {
        View view = screen.findViewById(id);
        // A null number means the field must be hidden, not shown blank.
        if (number == null) {
            assertEquals(View.GONE, view.getVisibility());
        } else {
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(number, ((TextView) view).getText().toString());
        }
    }
}
