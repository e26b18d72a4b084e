/*
 * Reaches the offer screens the way a user does: signIn, the Offers tab, a category or "All", then
 * tapOffer, which waits until the details title is bound. The row and titles helpers scroll a
 * RecyclerView one position at a time and read each bound holder. sharedText and assertDial read
 * the next intent a screen started. Some tests go below the UI: one compares live Timer threads
 * before and after to see the image slide timer end, one drives a BranchesActivity controller
 * through pause and resume and counts location listeners, one points image downloads elsewhere
 * with a system property, and one round-trips an OfferDetailsResponse through a Parcel.
 */
package sa.com.cyvonor.familyApp.offers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.model.Attachment;
import sa.com.cyvonor.familyApp.model.Coupon;
import sa.com.cyvonor.familyApp.model.Details;
import sa.com.cyvonor.familyApp.model.Image;
import sa.com.cyvonor.familyApp.model.OfferDetailsResponse;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentsActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offer details (issue 13, jobs 5-9), reached as a user does: sign in, Offers tab, a category or all offers, an offer. */
public class OfferDetailsTest extends AppTest {

    @Test
    public void detailsShowTheOfferItsImagesRatingCouponAndShareText() throws InterruptedException {
        // Timer threads already alive before the screen opens, so that only the new one is counted
        // later.
        Set<Thread> earlierTimers = timers();
        OfferDetailActivity details = openOffer(signIn(MEMBER, MEMBER_PASSWORD), "Travel & Tourism", "20% off weekend stays");

        assertEquals("20% off weekend stays", Screens.text(details, R.id.offerTitel));
        // Built with the default locale's medium date format, so the expected text follows the
        // JVM's locale.
        assertEquals("Expires on " + DateFormat.getDateInstance(DateFormat.MEDIUM)
                .format(new GregorianCalendar(2099, 11, 31).getTime()), Screens.text(details, R.id.offerExpirDate));
        Screens.waitFor("description", () -> !Screens.text(details, R.id.offerDescription).isEmpty());
        assertEquals("20% off room rates on Thursday and Friday nights.", Screens.text(details, R.id.offerDescription).trim());
        ViewPager pager = details.findViewById(R.id.offerViewPager);
        Screens.waitFor("the images", () -> pager.getAdapter() != null);
        // Two images give two pager pages and two indicator dots.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.offerIndicator)).getChildCount());
        assertEquals(View.GONE, details.findViewById(R.id.offerViewPager_progressBar).getVisibility());
        Screens.waitFor("the rating", () -> !Screens.text(details, R.id.number_of_rating).isEmpty());
        assertEquals(3.5f, ((RatingBar) details.findViewById(R.id.viewholder_offer_rating)).getRating(), 0.001f);
        // The rating count is shown in brackets padded with spaces.
        assertEquals(" (2) ", Screens.text(details, R.id.number_of_rating));

        // Get offer: the coupon's code (copied on tap) and description; the empty link is hidden.
        Screens.tap(details, R.id.button_getOffer);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(coupon.isShowing());
        assertEquals("PALM20", Screens.text(coupon, R.id.dialog_code));
        assertEquals("Show the code at check-in.", Screens.text(coupon, R.id.dialog_description));
        assertEquals(View.GONE, coupon.findViewById(R.id.dialog_url).getVisibility());
        // Copying puts the code on the clipboard and confirms with a toast.
        coupon.findViewById(R.id.dialog_copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PALM20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
        coupon.dismiss();

        Screens.tap(details, R.id.activity_offer_details_share_button);
        // For an offer with a discount, the share text names it.
        assertEquals("Get 20% off with IGate Family: 20% off weekend stays", sharedText(details));

        // The image slide timer ends with its screen (here recreated, as on rotation).
        Set<Thread> slideTimers = timers();
        // Removing the threads seen before leaves exactly one new timer, the image slide timer.
        slideTimers.removeAll(earlierTimers);
        assertEquals(1, slideTimers.size());
        // Recreating destroys the screen as a rotation would, which must stop its timer.
        details.recreate();
        Screens.idle(0);
        Thread slideTimer = slideTimers.iterator().next();
        // Waits up to 2 s for the timer thread to end before checking.
        slideTimer.join(2000);
        assertFalse("the slide timer outlives its screen", slideTimer.isAlive());
    }

    @Test
    public void offersWithoutImagesCouponCodeOrDiscountShowWhatTheyHave() {
        Activity allOffers = openAllOffers(signIn(MEMBER, MEMBER_PASSWORD));
        OfferDetailActivity details = tapOffer(allOffers, "Family resort package");
        Screens.waitFor("description", () -> !Screens.text(details, R.id.offerDescription).isEmpty());
        // With no images the pager is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.offerViewPager).getVisibility());
        // With no coupon code and no attachments, both buttons are disabled.
        assertFalse(details.findViewById(R.id.button_getOffer).isEnabled());
        assertFalse(details.findViewById(R.id.button_offerAttachment).isEnabled());
        assertEquals("Attachments (0)", Screens.text(details, R.id.button_offerAttachment));
        Screens.waitFor("the rating", () -> !Screens.text(details, R.id.number_of_rating).isEmpty());
        assertEquals(" (0) ", Screens.text(details, R.id.number_of_rating));
        Screens.tap(details, R.id.activity_offer_details_share_button);
        // An offer without a discount gets the general share wording.
        assertEquals("Have a look at this special offer on IGate Family: Family resort package", sharedText(details));

        // A coupon without a code shows its link and description only.
        OfferDetailActivity sweets = tapOffer(allOffers, "15% off all sweets");
        // The coupon loads after the screen opens; the click listener is set only once it has
        // arrived.
        Screens.waitFor("the coupon", () -> sweets.findViewById(R.id.button_getOffer).hasOnClickListeners());
        Screens.tap(sweets, R.id.button_getOffer);
        Dialog coupon = ShadowDialog.getLatestDialog();
        // With no code, the whole code container is hidden.
        assertEquals(View.GONE, coupon.findViewById(R.id.Code_container).getVisibility());
        assertEquals("https://sweets.example/offer", Screens.text(coupon, R.id.dialog_url));
        assertEquals("Order online with the link.", Screens.text(coupon, R.id.dialog_description));
        // The first screen still shares its own offer.
        Screens.tap(details, R.id.activity_offer_details_share_button);
        // sharedText takes the next intent that this screen started, so the second screen's data
        // cannot leak into it.
        assertEquals("Have a look at this special offer on IGate Family: Family resort package", sharedText(details));
    }

    @Test
    public void ratingIsStoredAndTheAverageAndCountFollow() {
        OfferDetailActivity details = openOffer(signIn(EMPLOYEE, EMPLOYEE_PASSWORD), "Shopping and Entertainment", "Two tickets for one");
        RatingBar shown = details.findViewById(R.id.viewholder_offer_rating);
        // One earlier rating of 5 gives a count of 1 and an average of 5.
        Screens.waitFor("the rating", () -> " (1) ".equals(Screens.text(details, R.id.number_of_rating)));
        assertEquals(5f, shown.getRating(), 0.001f);

        // Submitting without a star only asks for one; the rating dialog stays open.
        Screens.tap(details, R.id.click_to_rate);
        Dialog rating = ShadowDialog.getLatestDialog();
        // Submitting with no star selected opens an alert instead of sending.
        rating.findViewById(R.id.setRating).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tap a star to rate this offer.", shadowOf(alert).getMessage().toString());
        // The neutral button closes the alert, leaving the rating dialog open.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(rating.isShowing());

        ((RatingBar) rating.findViewById(R.id.offer_rating_bar)).setRating(3f);
        rating.findViewById(R.id.setRating).performClick();
        // With a star chosen, submit sends the rating and closes the dialog.
        assertFalse(rating.isShowing());
        Screens.waitFor("the new count", () -> " (2) ".equals(Screens.text(details, R.id.number_of_rating)));
        // The average follows as (5 + 3) / 2 = 4.
        Screens.waitFor("the new average", () -> Math.abs(shown.getRating() - 4f) < 0.001f);
    }

    @Test
    public void heartAddsAndRemovesAndTheFavouritesTabListsExactlyTheFavourites() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);

        // The favourite offer opens from the Favourites tab with a filled heart; the heart removes it.
        Screens.tab(navigation, R.id.menu_item_favorite);
        RecyclerView favourites = navigation.findViewById(R.id.recyclerview);
        // Exactly one favourite is listed for the member at first.
        Screens.waitFor("the favourites", () -> titles(favourites).size() == 1);
        assertEquals("15% off all sweets", titles(favourites).get(0));
        row(favourites, "15% off all sweets").performClick();
        // Peeking keeps the started intent so its result can be delivered to the navigation screen
        // below.
        Intent opened = shadowOf(navigation).peekNextStartedActivityForResult().intent;
        OfferDetailActivity details = Screens.follow(navigation, 0);
        ImageView heart = details.findViewById(R.id.favoriteOffer);
        // heartIs compares the resource the drawable was created from, so the filled heart marks a
        // favourite.
        Screens.waitFor("a filled heart", () -> heartIs(heart, R.drawable.ic_heart_filled));
        heart.performClick();
        Screens.waitFor("an empty heart", () -> heartIs(heart, R.drawable.ic_heart));
        details.finish();
        // A cancelled result for the details screen makes the tab refresh its list.
        shadowOf(navigation).receiveResult(opened, Activity.RESULT_CANCELED, null);
        // With no favourites left, the empty view shows and the adapter holds 0 items.
        Screens.waitFor("the empty view", () -> navigation.findViewById(R.id.view_empty_layout_root).getVisibility() == View.VISIBLE);
        assertEquals(0, favourites.getAdapter().getItemCount());

        // Another offer, from its category: the heart adds it, and the tab lists just that one.
        Screens.tab(navigation, R.id.menu_item_offers);
        // Opened from its category, not from favourites.
        OfferDetailActivity other = openOffer(navigation, "Travel & Tourism", "20% off weekend stays");
        ImageView otherHeart = other.findViewById(R.id.favoriteOffer);
        Screens.waitFor("an empty heart", () -> heartIs(otherHeart, R.drawable.ic_heart));
        otherHeart.performClick();
        Screens.waitFor("a filled heart", () -> heartIs(otherHeart, R.drawable.ic_heart_filled));
        Screens.tab(navigation, R.id.menu_item_favorite);
        RecyclerView list = navigation.findViewById(R.id.recyclerview);
        // The tab lists exactly one offer again, the one just added.
        Screens.waitFor("the favourites", () -> titles(list).size() == 1);
        assertEquals("20% off weekend stays", titles(list).get(0));
    }

    @Test
    public void branchesListThePartnersPhonesAndHandCallAndDirectionsToAndroid() {
        OfferDetailActivity details = openOffer(signIn(MEMBER, MEMBER_PASSWORD), "Travel & Tourism", "20% off weekend stays");
        Screens.tap(details, R.id.offer_details_branches);
        BranchesActivity branches = Screens.follow(details, 0);
        RecyclerView list = branches.findViewById(R.id.recyclerview);
        // The "(2) Locations" row holds a nested list of the partner's branches.
        Screens.waitFor("the branches", () -> row(list, "(2) Locations") != null);

        View partner = row(list, "Palm Hotels");
        assertEquals("+966112000001", ((TextView) partner.findViewById(R.id.viewholder_branch_phone)).getText().toString());
        // The partner's mobile button starts a dial intent for the partner's mobile number.
        partner.findViewById(R.id.viewholder_branch_mobile).performClick();
        assertDial(branches, "+966550000001");

        // Each branch is a row of the nested list, found the same way as rows of the outer list.
        RecyclerView nested = row(list, "(2) Locations").findViewById(R.id.viewholder_branches_list_recycler);
        View riyadh = row(nested, "Palm Hotels Riyadh");
        assertNotNull(row(nested, "Palm Hotels Jeddah"));
        riyadh.findViewById(R.id.viewholder_branch_phone).performClick();
        assertDial(branches, "+966112000011");
        riyadh.findViewById(R.id.viewholder_branch_mobile).performClick();
        assertDial(branches, "+966550000011");
        riyadh.findViewById(R.id.viewholder_branch_direction).performClick();
        Intent directions = shadowOf(branches).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Directions open a view intent on a maps URL with the branch's latitude and longitude.
        assertEquals("http://maps.google.com/maps?q=loc:24.7136,46.6753", directions.getDataString());
        // The intent is aimed at the maps app's package.
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());

        // With no location yet the list retries after 5 s; a screen ended before then is left alone.
        branches.recreate();
        // The screen is recreated and the looper then runs 5 s ahead, so a retry scheduled on the
        // ended screen would run now; the test passes if nothing throws.
        Screens.idle(5000);
    }

    @Test
    public void branchesLeftBeforeTheLocationSettingsCheckPassesKeepNoLocationUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the screen can ask for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The controller builds the screen without creating it, which lets the location service be
        // set up first.
        ActivityController<BranchesActivity> branches = Robolectric.buildActivity(BranchesActivity.class, BranchesActivity.newIntent(app, "P1"));
        LocationManager locations = (LocationManager) branches.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // setup runs the screen up to resumed; with GPS enabled it registers one listener.
        branches.setup();
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        // Paused again before the check that the resume started has passed.
        branches.pause().resume().pause();
        // The pending check finishes while the screen is paused, and no listener may be added
        // then.
        Screens.idle(0);
        assertEquals("location updates registered while paused", 0, shadowOf(locations).getLocationUpdateListeners().size());
        branches.resume();
        Screens.idle(0);
        // A real resume registers exactly one listener again.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
    }

    @Test
    public void anImageAttachmentOpensFromTheDocumentHost() throws Exception {
        OfferDetailActivity details = openOffer(signIn(MEMBER, MEMBER_PASSWORD), "Shopping and Entertainment", "Two tickets for one");
        // The attachment count comes in after the offer loads, so the button text is polled.
        Screens.waitFor("the attachments", () -> "Attachments (1)".equals(Screens.text(details, R.id.button_offerAttachment)));
        Screens.tap(details, R.id.button_offerAttachment);
        // Each screen has what it shows from its intent alone, as after process death.
        OfferAttachmentsActivity.attachList = null;
        OfferAttachmentsActivity attachments = Screens.follow(details, 0);
        ListView list = attachments.findViewById(R.id.offer_attachments_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Seating map", list.getAdapter().getItem(0));

        // The click is performed with a row view taken from the adapter.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        OfferAttachmentView.attachItem = null;
        // The viewer's static fields are cleared too, so its URL can come only from its intent.
        OfferAttachmentView.offerId = OfferAttachmentView.token = OfferAttachmentView.categoryId = null;
        OfferAttachmentView view = Screens.follow(attachments, 0);
        String url = shadowOf((WebView) view.findViewById(R.id.offerView)).getLastLoadedUrl();
        // The expected URL is the member's email, category 41, offer 104, document D1042, then the
        // token; only this prefix is compared since the token varies.
        String document = backend.baseUrl() + "igate/v1.0/en/public/users/" + MEMBER
                + "/offers/categories/41/offers/104/documents/D1042?token=";
        assertTrue(url, url.startsWith(document));
        // Fetching that URL from the backend returns 200 with a PNG, so the link really serves the
        // image.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/png", connection.getContentType());
        connection.disconnect();
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the category from the Offers tab and taps the offer with this title. */
    private OfferDetailActivity openOffer(NavigationActivity navigation, String category, String title) {
        RecyclerView categories = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("category " + category, () -> row(categories, category) != null);
        row(categories, category).performClick();
        // follow(navigation, 0) takes the category's offer list that the click started.
        return tapOffer(Screens.follow(navigation, 0), title);
    }

    /** Opens all offers from the Offers tab. */
    private Activity openAllOffers(NavigationActivity navigation) {
        RecyclerView categories = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("all offers", () -> row(categories, "All") != null);
        row(categories, "All").performClick();
        return Screens.follow(navigation, 0);
    }

    private OfferDetailActivity tapOffer(Activity list, String title) {
        RecyclerView offers = list.findViewById(R.id.recyclerview);
        Screens.waitFor("offer " + title, () -> row(offers, title) != null);
        row(offers, title).performClick();
        // Draining the looper lets the click start the details screen before follow looks for it.
        Screens.idle(0);
        OfferDetailActivity details = Screens.follow(list, 0);
        // Waiting for the title means the details screen is bound to the tapped offer.
        Screens.waitFor("the title", () -> title.equals(Screens.text(details, R.id.offerTitel)));
        return details;
    }

    /** The row of the list (scrolled to it) that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        // A missing adapter counts as zero items, which returns null.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // Each position is scrolled to and given 50 ms to bind, because
            // findViewHolderForAdapterPosition is null for positions not laid out; a long list
            // costs 50 ms per item.
            list.scrollToPosition(i);
            Screens.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Screens.shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Reads the title of every adapter position in order, scrolling each into view first.
     */
    private static List<String> titles(RecyclerView offers) {
        List<String> titles = new ArrayList<>();
        int count = offers.getAdapter() == null ? 0 : offers.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            offers.scrollToPosition(i);
            Screens.idle(50);
            RecyclerView.ViewHolder holder = offers.findViewHolderForAdapterPosition(i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.viewholder_offer_title)).getText().toString());
        }
        return titles;
    }

    /** The live threads of java.util.Timer (named Timer-N). */
    private static Set<Thread> timers() {
        // A HashSet so the caller can removeAll the threads seen earlier.
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    private static boolean heartIs(ImageView heart, int drawable) {
        // False when no drawable is set; otherwise the resource id the drawable was created from
        // decides.
        return heart.getDrawable() != null && shadowOf(heart.getDrawable()).getCreatedFromResId() == drawable;
    }

    /** The text the share button handed to the chooser. */
    private static String sharedText(Activity details) {
        // Taking the next started intent uses it up, so each share is read once.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void assertDial(Activity from, String number) {
        // Uses up the next started intent and checks it dials exactly this number.
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** An image that fails to download still ends the loading: the spinner goes, the pager is set. */
    @Test
    public void aFailedImageStillEndsTheLoading() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        // Set after sign-in and before the offer opens, so only the image downloads are pointed at
        // the "gone/" path on the backend.
        System.setProperty("igate.imageHost", backend.baseUrl() + "gone/");
        OfferDetailActivity details = openOffer(navigation, "Travel & Tourism", "20% off weekend stays");
        ViewPager pager = details.findViewById(R.id.offerViewPager);
        Screens.waitFor("the pager", () -> pager.getAdapter() != null);
        // Failed images leave the pager with no pages, but the spinner is still hidden.
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(View.GONE, details.findViewById(R.id.offerViewPager_progressBar).getVisibility());
    }

    /** The offer's details come back whole from a parcel, as when handed in an intent. */
    @Test
    public void offerDetailsComeBackFromAParcel() {
        // One image, a coupon with a null link, and one attachment, so lists, nested objects and a
        // null all go through the parcel.
        OfferDetailsResponse response = new OfferDetailsResponse(new Details("Stays", Collections.singletonList(new Image("I1")),
                "T1", new Coupon("PALM20", null, "At check-in"), Collections.singletonList(new Attachment("D1", "Map", "image/png"))));
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset before reading back.
        parcel.setDataPosition(0);
        // Relies on OfferDetailsResponse.equals to compare the whole tree.
        assertEquals(response, OfferDetailsResponse.CREATOR.createFromParcel(parcel));
        // Returns the parcel to the pool once it has been read.
        parcel.recycle();
    }
}
