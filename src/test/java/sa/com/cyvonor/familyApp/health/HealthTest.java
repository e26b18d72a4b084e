/*
 * Exercises the Health tab end to end. A member signs in against the backend that AppTest
 * provides, and the list and map pages load the providers. Search, the filter screen, row buttons,
 * detail screens and map markers are then checked through the intents and views they produce. A
 * schedule handler counts pending Rx work, and settle waits for that count to reach zero before
 * views are read. The filter screen is driven by hand through the activity controllers, which
 * pause, stop, restart and resume the navigation screen around it as Android would. The provider
 * names, and their order in the list and on the map, come from the backend's data file.
 */
package sa.com.cyvonor.familyApp.health;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthListFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthMapFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterUtil;
import sa.com.cyvonor.familyApp.presentation.navigation.health.healthDetails.HealthDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14: the Health tab (list, search, filter, rows, details, map) against the backend stand-in. */
public class HealthTest extends AppTest {

    /**
     * The tests expect the providers in this order, both as list rows and as map markers. The
     * notes give the type code, phone and coordinates that each check relies on.
     */
    private static final String HOSPITAL = "Riyadh Care Hospital";   // type 2, phone, at 24.72,46.68
    private static final String PHARMACY = "Olaya Pharmacy";         // type 3, no phone
    private static final String LABORATORY = "Coast Laboratory";     // type 7, at "0","0"

    /**
     * Rx work scheduled and not yet run (network, list building, delivery on the main thread). The tab
     * loads twice when it opens (onCreateView and onResume) and rebuilds its pages on each answer, so a
     * step is over only when no such work is left. Every step waits for that before the next one, so
     * no screen is torn down (and its pending work dropped) while work is left.
     */
    private final AtomicInteger rxPending = new AtomicInteger();

    /**
     * Wraps every scheduled Rx task. The counter rises when the task is scheduled and falls when
     * it has run, so zero means nothing is queued or running. Installed before each test, so
     * sign-in and the first tab's loads are counted as well.
     */
    @Before
    public void countRxWork() {
        RxJavaPlugins.setScheduleHandler(run -> {
            rxPending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    // Decremented in finally so that a task that throws still lowers the count.
                    // Without it, settle would wait until it timed out.
                    rxPending.decrementAndGet();
                }
            };
        });
    }

    @Test
    public void healthTabShowsTheProvidersInListAndMapTabs() {
        NavigationActivity navigation = signInMember().get();
        openHealth(navigation);

        TabLayout tabs = navigation.findViewById(R.id.activity_viewpager_tablayout_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("List", tabs.getTabAt(0).getText().toString());
        assertEquals("Map", tabs.getTabAt(1).getText().toString());
        // The rows come in the backend's order: hospital, then pharmacy, then laboratory.
        assertEquals(Arrays.asList(HOSPITAL, PHARMACY, LABORATORY), names(navigation));

        // Away to another tab and back: the pages go with the tab and come back with the providers.
        bottomTab(navigation, R.id.menu_item_offers);
        // Checks every fragment still attached to the navigation screen. No list or map page may
        // remain once the offers tab is shown.
        for (Fragment page : navigation.getSupportFragmentManager().getFragments()) {
            assertFalse(page + " outlives the health tab", page instanceof HealthListFragment || page instanceof HealthMapFragment);
        }
        // Reopening the tab must load again and show the same three rows.
        openHealth(navigation);
        assertEquals(Arrays.asList(HOSPITAL, PHARMACY, LABORATORY), names(navigation));
    }

    @Test
    public void failedAnswerShowsTheEmptyView() {
        NavigationActivity navigation = signInMember().get();
        // The backend is stopped before the tab is opened, so its loads fail. The tab must then
        // show the empty view with the no-content message.
        backend.stop();
        bottomTab(navigation, R.id.menu_item_health);
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.view_empty_layout_root).getVisibility());
        assertEquals(navigation.getString(R.string.error_message_no_content),
                Screens.text(navigation, R.id.view_empty_layout_text));
    }

    @Test
    public void providersThatArriveOnALaterLoadReachListAndMap() throws IOException {
        // The port is kept so that a restarted backend answers at the URL the app already uses.
        int port = URI.create(backend.baseUrl()).getPort();
        // Copies the normal data file with the providers array replaced by an empty one. The first
        // load then succeeds but lists nothing.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(BackendStandIn.DATA_FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("providers", new JsonArray());
        Path noProviders = Files.createTempFile("data", ".json");
        Files.write(noProviders, data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = BackendStandIn.start(port, noProviders);
        ActivityController<NavigationActivity> controller = signInMember();
        NavigationActivity navigation = controller.get();
        bottomTab(navigation, R.id.menu_item_health);
        // Zero rows and no error: the answer arrived but was empty.
        assertEquals(0, list(navigation).getAdapter().getItemCount());

        // The providers come; the tab loads again when it shows again, as nothing was shown.
        backend.stop();
        // Back on the full data file, at the same port.
        backend = BackendStandIn.start(port);
        // Opening the filter and leaving it with no change only stops and resumes the navigation
        // screen. That restart is what makes the tab load again.
        leaveFilter(controller, openFilter(controller));
        // The condition is always true, so only the Rx counter decides when the reload is over.
        settle("the reload", () -> true);
        assertEquals(Arrays.asList(HOSPITAL, PHARMACY, LABORATORY), names(navigation));
        // The map must show the same providers, which proves that the later load reached both
        // pages.
        assertEquals(Arrays.asList(HOSPITAL, PHARMACY, LABORATORY), markerTitles(navigation));
    }

    @Test
    public void leavingHealthBeforeItsListArrivesKeepsTheNextTab() {
        List<Throwable> crashes = new ArrayList<>();
        // Only errors that reach RxJava's global handler on the main thread are kept. Errors on
        // worker threads are ignored, so the count covers failures in main-thread delivery.
        RxJavaPlugins.setErrorHandler(e -> {
            if (Looper.myLooper() == Looper.getMainLooper()) crashes.add(e);
        });
        NavigationActivity navigation = signInMember().get();
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        // Health and then offers are tapped with no wait between them, so the health loads are
        // still running when the tab is left.
        tabs.findViewById(R.id.menu_item_health).performClick();
        tabs.findViewById(R.id.menu_item_offers).performClick();
        // Waits a fixed 3 seconds of wall time instead of using the Rx counter. The late answers
        // then come in after the health tab is gone.
        long answered = System.currentTimeMillis() + 3000;
        Screens.waitFor("the health tab's answers", () -> System.currentTimeMillis() > answered);
        // No view pager means the offers tab is still on screen. The late answers did not bring
        // the health pages back.
        assertNull(navigation.findViewById(R.id.activity_viewpager_tablayout_viewpager));
        // Comparing the string form shows every recorded error in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void searchNarrowsByNameAndClearingRestores() {
        NavigationActivity navigation = signInMember().get();
        openHealth(navigation);

        // The match ignores case: "YA" matches Riyadh (ri-ya-dh) and Olaya, but nothing in Coast
        // Laboratory, which leaves 2 rows.
        Screens.type(navigation, R.id.layout_search_bar_edittext, "YA");
        // Waits for both the Rx counter and the row count, because the narrowed list can show up
        // after the text has changed.
        settle("the search", () -> list(navigation).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(HOSPITAL, PHARMACY), names(navigation));

        // Clearing must restore all three rows and empty the search field.
        Screens.tap(navigation, R.id.layout_clear_bar_icon);
        settle("the full list", () -> list(navigation).getAdapter().getItemCount() == 3);
        assertEquals("", Screens.text(navigation, R.id.layout_search_bar_edittext));
    }

    @Test
    public void filterNarrowsListAndMapUntilCleared() {
        ActivityController<NavigationActivity> controller = signInMember();
        NavigationActivity navigation = controller.get();
        openHealth(navigation);

        // The filter screen opens with every type switch off and lists seven types in a fixed
        // order. Indices 1 and 6 below are Hospital and Laboratory.
        ActivityController<HealthFilterActivity> filter = openFilter(controller);
        assertEquals("Clear filter", Screens.text(filter.get(), R.id.text_view));
        assertEquals("Type", Screens.text(filter.get(), R.id.viewholder_card_list_title));
        List<Switch> switches = switches(filter.get());
        List<String> labels = new ArrayList<>();
        for (Switch s : switches) {
            labels.add(s.getText().toString());
            assertFalse(s.isChecked());
        }
        assertEquals(Arrays.asList("Center", "Hospital", "Pharmacy", "Polyclinic", "Private practice", "Shop",
                "Laboratory"), labels);
        switches.get(1).performClick();
        switches.get(6).performClick();
        // Each switch writes its boolean to the default shared preferences as soon as it is
        // tapped, before Done. getFiltersCount then reads 2 for the two switches that are on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(navigation);
        assertTrue(prefs.getBoolean(HealthFilterUtil.PREF_FILTER_HOSPITAL, false));
        assertTrue(prefs.getBoolean(HealthFilterUtil.PREF_FILTER_LABORATORY, false));
        assertEquals(2, HealthFilterUtil.getFiltersCount(navigation));
        leaveFilter(controller, filter);

        // Hospital (type 2) and Laboratory (type 7) remain. The pharmacy (type 3) is dropped from
        // both the list and the map.
        settle("the filtered list", () -> list(navigation).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(HOSPITAL, LABORATORY), names(navigation));
        assertEquals(Arrays.asList(HOSPITAL, LABORATORY), markerTitles(navigation));

        // Reopening the filter must show the two switches still on, read back from the stored
        // flags.
        filter = openFilter(controller);
        switches = switches(filter.get());
        assertTrue(switches.get(1).isChecked());
        assertTrue(switches.get(6).isChecked());
        // Clear filter must turn every switch off and bring the stored count back to 0. Layout
        // runs again so that the redrawn switches are the ones read.
        Screens.tap(filter.get(), R.id.text_view);
        layout(filter.get());
        for (Switch s : switches(filter.get())) {
            assertFalse(s.isChecked());
        }
        assertEquals(0, HealthFilterUtil.getFiltersCount(navigation));
        leaveFilter(controller, filter);

        // With no filter, all three rows and all three markers come back.
        settle("the whole list", () -> list(navigation).getAdapter().getItemCount() == 3);
        assertEquals(3, markerTitles(navigation).size());
        // The search runs over every provider again, not over the last filtered ones.
        Screens.type(navigation, R.id.layout_search_bar_edittext, "olaya");
        settle("the search", () -> list(navigation).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(PHARMACY), names(navigation));
    }

    @Test
    public void rowCallAndDirectionsButtonsHandOnTheirIntents() {
        NavigationActivity navigation = signInMember().get();
        openHealth(navigation);
        RecyclerView list = list(navigation);

        // Rows follow the backend order, so child 0 is the hospital, which has both a phone and
        // coordinates.
        View hospital = list.getChildAt(0);
        assertEquals("Hospital", ((TextView) hospital.findViewById(R.id.viewholder_health_type)).getText().toString());
        hospital.findViewById(R.id.viewholder_health_phone).performClick();
        // The call button hands over an ACTION_DIAL intent, which opens the dialer with the number
        // filled in and does not place the call.
        Intent dial = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966112100000", dial.getDataString());

        hospital.findViewById(R.id.viewholder_health_direction).performClick();
        Intent directions = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The row's directions use the provider's coordinates as stored, 24.72,46.68, after the
        // loc: prefix, and target the Google Maps app package.
        assertEquals("http://maps.google.com/maps?q=loc:24.72,46.68", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());

        // No phone: no call button; coordinates "0","0": no directions button.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.viewholder_health_phone).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.viewholder_health_direction).getVisibility());
        // The type label is derived from the numeric type: 7 shows as Laboratory, as 2 showed as
        // Hospital above.
        assertEquals("Laboratory", ((TextView) list.getChildAt(2).findViewById(R.id.viewholder_health_type)).getText().toString());
    }

    @Test
    public void tappingARowShowsTheProviderAndDials() {
        NavigationActivity navigation = signInMember().get();
        openHealth(navigation);
        // Two rows tapped before their details screens open: each screen shows its own row.
        list(navigation).getChildAt(1).performClick();
        list(navigation).getChildAt(0).performClick();

        // The assertions fix the order: the first screen taken is the hospital's, tapped last, and
        // the next one is the pharmacy's.
        HealthDetailActivity details = Screens.follow(navigation, 0);
        assertEquals(PHARMACY, Screens.text(Screens.follow(navigation, 0), R.id.medicalTitel));
        assertEquals(HOSPITAL, Screens.text(details, R.id.medicalTitel));
        assertEquals("+966112100000", Screens.text(details, R.id.medicalPhone));
        // Fax, city and type are shown after a label, so only the end of each text is compared.
        assertTrue(Screens.text(details, R.id.medicalfax).endsWith("+966112100001"));
        assertTrue(Screens.text(details, R.id.medicalCity).endsWith("Riyadh"));
        assertTrue(Screens.text(details, R.id.medicalType).endsWith("Hospital"));

        // The phone on the details screen dials the same number as the row's call button.
        Screens.tap(details, R.id.medicalPhone);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966112100000", dial.getDataString());
    }

    @Test
    public void mapMarkerOpensTheSheetWithCallShareAndDirections() {
        // The permissions are granted before any screen exists, so the map page finds them already
        // granted when it sets up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NavigationActivity navigation = signInMember().get();
        openHealth(navigation);
        TabLayout tabs = navigation.findViewById(R.id.activity_viewpager_tablayout_tablayout);
        tabs.getTabAt(1).select();
        // Idles for 500 after the Map tab is chosen, giving the map page time to place its markers
        // before they are read.
        Screens.idle(500);

        assertEquals(Arrays.asList(HOSPITAL, PHARMACY, LABORATORY), markerTitles(navigation));
        GoogleMap map = Screens.map(navigation);
        View sheet = navigation.findViewById(R.id.bottom_sheet_location);
        // Clicking the first marker must open the bottom sheet for the hospital.
        map.clickMarker(0);
        Screens.idle(0);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(HOSPITAL, Screens.text(navigation, R.id.location_bottomsheet_title));

        Screens.tap(navigation, R.id.location_bottomsheet_mobile);
        Intent dial = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966112100000", dial.getDataString());

        Screens.tap(navigation, R.id.bottom_sheet_location_share_btn);
        Intent chooser = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(HOSPITAL, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text uses the coordinates formatted to four decimals: 24.72 becomes 24.7200
        // and 46.68 becomes 46.6800. The row's directions link keeps the coordinates as stored.
        assertEquals("http://maps.google.com/maps?q=24.7200,46.6800", share.getStringExtra(Intent.EXTRA_TEXT));

        // Directions need the user's location: a toast until the first fix, then Google Maps.
        Screens.tap(navigation, R.id.bottom_sheet_location_dirction_btn);
        // Before any location fix, the directions button only shows a toast and starts nothing.
        assertEquals("Your location could not be found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(navigation).getNextStartedActivity());
        LocationManager locations = (LocationManager) navigation.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.5);
        here.setLongitude(46.5);
        // One simulated GPS fix at 24.5,46.5 is enough. After idling, the next tap builds saddr
        // from that fix and daddr from the provider.
        shadowOf(locations).simulateLocation(here);
        Screens.idle(0);
        Screens.tap(navigation, R.id.bottom_sheet_location_dirction_btn);
        Intent directions = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=24.5,46.5&daddr=24.72,46.68", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());

        // Without a phone the sheet has no call row.
        map.clickMarker(1);
        Screens.idle(0);
        assertEquals(PHARMACY, Screens.text(navigation, R.id.location_bottomsheet_title));
        assertEquals(View.GONE, navigation.findViewById(R.id.location_bottomsheet_mobile).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs the family member in (no OTP) and keeps the navigation screen's controller. */
    private ActivityController<NavigationActivity> signInMember() {
        // Logs in with the member credentials from AppTest. The navigation screen is then built
        // from the intent that login started.
        LoginActivity login = openLogin();
        submitLogin(login, MEMBER, MEMBER_PASSWORD);
        Intent next = shadowOf(login).getNextStartedActivity();
        // setup runs create, start and resume, so the screen is live before the wait for its first
        // tab's loads.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class, next).setup();
        settle("the offers tab", () -> true);
        return controller;
    }

    /**
     * Taps a bottom navigation item and waits only until the Rx counter reaches zero.
     */
    private void bottomTab(NavigationActivity navigation, int item) {
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        tabs.findViewById(item).performClick();
        settle("the tab's loads", () -> true);
    }

    /** Taps the Health tab and waits until its loads are done and the list shows providers. */
    private void openHealth(NavigationActivity navigation) {
        bottomTab(navigation, R.id.menu_item_health);
        RecyclerView list = list(navigation);
        // Fails at once if the tab shows no rows, so later checks never read an empty or missing
        // list.
        assertTrue(list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** Runs the main looper until no Rx work is pending and the condition holds. */
    private void settle(String what, BooleanSupplier condition) {
        // The Rx counter is checked first, and && skips the condition while work is pending. A
        // view-reading condition therefore runs only on a settled screen.
        Screens.waitFor(what, () -> rxPending.get() == 0 && condition.getAsBoolean());
    }

    /**
     * Lays out the screen before returning the list, so that its row views exist. A missing list
     * is returned as null without any layout.
     */
    private RecyclerView list(Activity navigation) {
        RecyclerView list = navigation.findViewById(R.id.recyclerview_health_list);
        if (list != null) {
            layout(navigation);
        }
        return list;
    }

    /**
     * Measures and lays out the whole window at a fixed 1080 by 4000 pixels. At that height every
     * row of these short lists gets a child view, so child counts equal row counts.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Reads titles from the laid-out child views only, so it returns the rows on screen, in screen
     * order.
     */
    private List<String> names(Activity navigation) {
        RecyclerView list = list(navigation);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.viewholder_health_title)).getText().toString());
        }
        return names;
    }

    /** Taps every marker in turn and reads the name the sheet shows. */
    private List<String> markerTitles(Activity navigation) {
        GoogleMap map = Screens.map(navigation);
        List<String> titles = new ArrayList<>();
        for (int i = 0; Screens.hasMarker(map, i); i++) {
            // Idles before reading, so the sheet shows the marker just chosen.
            Screens.idle(0);
            titles.add(Screens.text(navigation, R.id.location_bottomsheet_title));
        }
        return titles;
    }

    /** The filter item of the tab's menu; the navigation screen pauses behind the filter screen. */
    private ActivityController<HealthFilterActivity> openFilter(ActivityController<NavigationActivity> controller) {
        NavigationActivity navigation = controller.get();
        Toolbar toolbar = navigation.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_filter));
        // Performs the filter item's action on the toolbar menu directly, as a tap on the item
        // would.
        toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        Intent next = shadowOf(navigation).getNextStartedActivity();
        assertEquals(HealthFilterActivity.class.getName(), next.getComponent().getClassName());
        // Pause, create the filter screen, then stop. This is the order Android uses when one
        // activity covers another, so the navigation screen gets the same lifecycle calls as on a
        // device.
        controller.pause();
        ActivityController<HealthFilterActivity> filter = Robolectric.buildActivity(HealthFilterActivity.class, next).setup();
        controller.stop();
        Screens.idle(0);
        // Laid out at once so the switches exist when a test reads them.
        layout(filter.get());
        return filter;
    }

    /** Done in the filter screen's menu; the navigation screen comes back. */
    private void leaveFilter(ActivityController<NavigationActivity> controller,
                             ActivityController<HealthFilterActivity> filter) {
        Toolbar toolbar = filter.get().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0);
        // Done must finish the filter screen. The steps below then play the return: filter paused,
        // navigation restarted and resumed, filter stopped and destroyed.
        assertTrue(filter.get().isFinishing());
        filter.pause();
        controller.restart().resume();
        filter.stop().destroy();
        Screens.idle(0);
    }

    /**
     * Every child of the card's list is cast to Switch, so each row of the type list has to be a
     * Switch itself.
     */
    private List<Switch> switches(Activity filter) {
        layout(filter);
        RecyclerView card = filter.findViewById(R.id.viewholder_card_list_recycler);
        List<Switch> switches = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            switches.add((Switch) card.getChildAt(i));
        }
        return switches;
    }
}
