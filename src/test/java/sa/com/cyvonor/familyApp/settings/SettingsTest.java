/*
 * Signs in as each kind of account through the inherited AppTest helpers and checks the rows of
 * the settings list. It then checks the jobs reached from that list: the ID card dialog with its
 * QR sheet and image export, the family members screen, password change, feedback and the language
 * switch. Row texts are read from the RecyclerView and rows are tapped by their text, so the
 * tall-screen qualifier on the class keeps every row attached. Backend effects are checked through
 * the inherited backend object: stored feedback, session expiry and a down switch. One test also
 * reads the backend's log by teeing System.out. The started helper drains the shadow's queue of
 * started intents before each step whose intents are checked.
 */
package sa.com.cyvonor.familyApp.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MemberActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab for each kind of user, and the jobs it offers (issue 15). */
@Config(qualifiers = "w411dp-h1400dp")
public class SettingsTest extends AppTest {

    /**
     * Account of the subsidiary kind, used for the reduced set of rows and for the failed fetch.
     */
    private static final String SUBSIDIARY = "layla@subsidiary.example";

    @Test
    public void employeeSeesTheProfileTheEmployeeRowsAndTheVersion() throws Exception {
        // The employee's rows, compared in order: profile, contact details, the family rows and
        // the fixed entries at the end.
        RecyclerView list = openSettings(signIn(EMPLOYEE, EMPLOYEE_PASSWORD));

        assertEquals(Arrays.asList("Ahmed Alharbi", "ID card", "Personal information",
                "Mobile number", "+966500000001", "Email", EMPLOYEE,
                "Dependents", "Family members", "Settings", "Send feedback", "العربية",
                "Version 2.5", "Log out"), Screens.texts(list));
        // The version row must match the versionName the package manager reports.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("2.5", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        ImageView picture = list.findViewById(R.id.viewholder_profile_image);
        // The profile image must be replaced by a loaded picture rather than stay the placeholder.
        Screens.waitFor("the profile picture", () -> !isPlaceholder(picture.getDrawable()));
    }

    @Test
    public void familyMemberGetsChangePasswordAndThePlaceholderWithoutPicture() {
        ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush sends each println through the tee at once, so the wait below can find the
        // backend's log line in the buffer.
        System.setOut(new PrintStream(new Tee(out, backendLog), true));
        try {
            RecyclerView list = openSettings(signIn(OMAR, OMAR_PASSWORD));

            assertEquals(Arrays.asList("Omar Alharbi", "ID card", "Personal information",
                    "Mobile number", "+966500000003", "Email", OMAR, "Settings", "Send feedback",
                    "Change password", "العربية", "Version 2.5", "Log out"), Screens.texts(list));
            // Waits for the backend to log a 404 for the picture request, which is how a member
            // without a picture shows up in its log.
            Screens.waitFor("the picture request", () -> backendLog.toString().contains("images/profile -> 404"));
            Screens.idle(0);
            // After the 404 the image view still shows the placeholder drawable.
            assertTrue(isPlaceholder(((ImageView) list.findViewById(R.id.viewholder_profile_image)).getDrawable()));
        } finally {
            // Restored in finally so later tests print to the real stream even when an assertion
            // fails.
            System.setOut(out);
        }
    }

    @Test
    public void subsidiaryHasNoCardNoDependentsAndAFailedFetchLeavesTheFallbackRows() {
        NavigationActivity navigation = signIn(SUBSIDIARY, "Layla#2024");
        RecyclerView list = openSettings(navigation);

        assertEquals(Arrays.asList("Layla Nasser", "Personal information", "Mobile number", "+966500000004",
                "Email", SUBSIDIARY, "Dependents", "Family members", "Settings", "Send feedback", "العربية",
                "Version 2.5", "Log out"), Screens.texts(list));
        // A subsidiary has no ID card, so the profile row hides that entry.
        assertEquals(View.GONE, list.findViewById(R.id.viewholder_profile_idcard).getVisibility());

        tapRow(list, "Family members");
        Activity members = Screens.follow(navigation, 0);
        View empty = members.findViewById(R.id.view_empty_layout_root);
        // With no members the screen shows its empty view and the no-content text, and the list
        // stays hidden.
        Screens.waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(members.getString(R.string.error_message_no_content), Screens.text(members, R.id.view_empty_layout_text));
        assertEquals(View.GONE, members.findViewById(R.id.recyclerview).getVisibility());

        // With expired sessions the next profile fetch fails; switching to another tab and back
        // rebuilds the list, which then keeps only the rows that need no profile.
        backend.expireSessions(SUBSIDIARY);
        Screens.tab(navigation, R.id.menu_item_offers);
        list = openSettings(navigation);
        assertEquals(Arrays.asList("Settings", "العربية", "Version 2.5", "Log out"), Screens.texts(list));
    }

    @Test
    public void employeeIdCardShowsBothSidesTheQrCodeAndSharesTwoImages() throws Exception {
        NavigationActivity navigation = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RecyclerView list = openSettings(navigation);
        Dialog card = openCard(navigation);

        assertEquals("Ahmed Saleh Alharbi", Screens.text(card, R.id.dialog_idcard_front_name));
        assertEquals("أحمد صالح الحربي", Screens.text(card, R.id.dialog_idcard_front_name_ar));
        assertEquals("مهندس أول", Screens.text(card, R.id.dialog_idcard_front_jobtitle_ar));
        assertEquals("100234", Screens.text(card, R.id.dialog_idcard_front_employee_no));
        ImageView photo = card.findViewById(R.id.dialog_idcard_front_profile);
        Screens.waitFor("the card photo", () -> !isPlaceholder(photo.getDrawable()));

        ViewPager pager = card.findViewById(R.id.dialog_idcard_viewpager);
        // setCurrentItem scrolls smoothly once the pager is laid out, so time passes before the
        // page index is checked.
        pager.setCurrentItem(1);
        Screens.idle(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1012345678", Screens.text(card, R.id.dialog_idcard_back_civilno));
        assertEquals("Saudi", Screens.text(card, R.id.dialog_idcard_back_nationality));
        assertEquals("2020-01-15", Screens.text(card, R.id.dialog_idcard_back_issuedate));
        assertEquals("Riyadh", Screens.text(card, R.id.dialog_idcard_back_issueplace));
        assertEquals("O+", Screens.text(card, R.id.dialog_idcard_back_bloodtype));
        // ViewPager keeps one page on each side of the current one by default, so the front's date
        // can still be read while the back is shown.
        assertEquals("31 Dec 2030", Screens.text(card, R.id.dialog_idcard_front_date));

        // The QR sheet: a vCard of the profile, one field a line.
        card.findViewById(R.id.dialog_idcard_barcode).performClick();
        // The QR sheet is the dialog shown after the card.
        Dialog sheet = latestDialog(card);
        ImageView qr = sheet.findViewById(R.id.view_bottomsheet_qr_barcode);
        // Waits until the image view holds a bitmap, because the code is drawn after the sheet
        // opens.
        Screens.waitFor("the QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        String vcard = decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ahmed Alharbi\nORG:Information Technology\n"
                + "TITLE:Senior Engineer\nTEL;TYPE=MOBILE,VOICE:+966500000001\n"
                + "TEL;TYPE=WORK,VOICE:+966110000001\nEMAIL:ahmed@company.example\nEND:VCARD", vcard);
        sheet.dismiss();
        Screens.idle(0);

        // Export asks for storage first; with it, both sides go out as PNGs through the FileProvider.
        started(navigation);
        // Storage has not been granted yet, so the tap asks for it and shares nothing.
        card.findViewById(R.id.dialog_idcard_export).performClick();
        Screens.idle(0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(navigation).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(started(navigation).isEmpty());
        // assertShared grants storage and repeats the tap, which must produce both card sides.
        assertShared(navigation, card, "IDCard_front.png", "IDCard_back.png");
        // A fresh card fragment with no arguments, shown on a screen of its own and then
        // recreated, must still share the same two files.
        assertSharedAfterRecreation(IDCardDialogFragment.newInstance(null), "IDCard_front.png", "IDCard_back.png");
    }

    @Test
    public void familyMemberCardShowsTheSponsoringEmployeeAndSharesOneImage() throws Exception {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        openSettings(navigation);
        Dialog card = openCard(navigation);

        // A member's card shows the sponsoring employee: the email in the name field and the name
        // in the Arabic name field, with the job title and the QR entry hidden.
        assertEquals(EMPLOYEE, Screens.text(card, R.id.dialog_idcard_front_name));
        assertEquals("Ahmed Alharbi", Screens.text(card, R.id.dialog_idcard_front_name_ar));
        assertEquals("100234", Screens.text(card, R.id.dialog_idcard_front_employee_no));
        assertEquals(View.GONE, card.findViewById(R.id.dialog_idcard_front_jobtitle_ar).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.dialog_idcard_barcode).getVisibility());
        ImageView photo = card.findViewById(R.id.dialog_idcard_front_profile);
        Screens.waitFor("the member's photo", () -> !isPlaceholder(photo.getDrawable()));

        // The member card shares only its front.
        assertShared(navigation, card, "IDCard_front.png");

        // The card shows the profile the row passes in; it needs no second fetch.
        card.dismiss();
        // With the backend down, the card can only show data it already holds; the switch is
        // turned off again before the recreation check.
        backend.setDown(true);
        card = openCard(navigation);
        assertEquals(EMPLOYEE, Screens.text(card, R.id.dialog_idcard_front_name));
        backend.setDown(false);
        assertSharedAfterRecreation(MemberIDCardDialogFragment.newInstance(null), "IDCard_front.png");
    }

    @Test
    public void employeeSeesTheFamilyMembers() {
        NavigationActivity navigation = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        tapRow(openSettings(navigation), "Family members");
        MemberActivity members = Screens.follow(navigation, 0);
        RecyclerView list = members.findViewById(R.id.recyclerview);
        // Waits until both member rows are laid out before their texts are read.
        Screens.waitFor("the members", () -> list.getChildCount() == 2);

        assertEquals(Arrays.asList("Sara Alharbi", "sara@mail.example", "Spouse",
                "Omar Alharbi", "omar@mail.example", "Child"), Screens.texts(list));
    }

    @Test
    public void familyMemberChangesThePassword() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView list = openSettings(navigation);
        // Drains earlier intents so the later check that nothing was started covers only the
        // password attempts.
        started(navigation);
        String newPassword = "Sara#2025";

        // Empty fields: submit stays off.
        AlertDialog dialog = openPasswordDialog(list, null);
        // Only the current password is empty, yet that is enough to keep submit disabled.
        type(dialog, "", newPassword, newPassword);
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.dismiss();

        // A confirmation that differs: its message, nothing sent (else the good change below fails).
        dialog = openPasswordDialog(list, dialog);
        type(dialog, MEMBER_PASSWORD, newPassword, "Sara#2026");
        submit(dialog);
        // The mismatch is caught in the app and shown as a toast, with no request made.
        assertEquals(navigation.getString(R.string.error_password_not_match), ShadowToast.getTextOfLatestToast());

        // A wrong current password: the stand-in refuses, the app says so and stays signed in.
        dialog = openPasswordDialog(list, dialog);
        type(dialog, "Wrong#1", newPassword, newPassword);
        submit(dialog);
        Screens.waitFor("the error", () -> Screens.snackbarText(navigation) != null);
        assertEquals(navigation.getString(R.string.error_title_server), Screens.snackbarText(navigation));
        // After the server refusal the account is still stored, nothing was started and the
        // password dialog has closed.
        assertNotNull(AuthUtil.getAccount(navigation));
        assertTrue(started(navigation).isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The good change.
        dialog = openPasswordDialog(list, dialog);
        type(dialog, MEMBER_PASSWORD, newPassword, newPassword);
        submit(dialog);
        // The success dialog is the one shown after the password dialog.
        Dialog done = Screens.waitForDialog(dialog);
        assertEquals(navigation.getString(R.string.dictionary_success_change_password), Screens.text(done, android.R.id.message));
        done.dismiss();

        // Out, then in again: the old password is refused, the new one opens the app.
        started(navigation);
        tapRow(list, "Log out");
        Screens.waitFor("the landing screen", () -> shadowOf(navigation).peekNextStartedActivity() != null);
        // Log out opens the landing screen, and the landing screen in turn opens the login screen.
        LoginActivity login = Screens.follow(Screens.follow(navigation, 0), 2000);
        // The old password must be refused with a dialog and must not start any screen.
        Dialog refused = login(login, MEMBER_PASSWORD);
        assertNotNull(refused);
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        refused.dismiss();
        login(login, newPassword);
        // getNextStartedActivity consumes the intent that the successful sign-in queued.
        assertEquals(NavigationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsCheckedThenStored() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView list = openSettings(navigation);

        AlertDialog dialog = openFeedbackDialog(list, null);
        TextView field = dialog.findViewById(R.id.dialog_feedback_edit_text);
        // Submit stays disabled while the feedback field is empty.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // A single space turns submit on, yet the check rejects it as empty.
        field.setText(" ");
        submit(dialog);
        assertEquals(navigation.getString(R.string.error_empty_content), ShadowToast.getTextOfLatestToast());

        dialog = openFeedbackDialog(list, dialog);
        field = dialog.findViewById(R.id.dialog_feedback_edit_text);
        field.setText("abc");
        // Deleting a character leaves text, so submit stays on.
        ((EditText) field).getText().delete(2, 3);
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        submit(dialog);
        assertEquals(navigation.getString(R.string.error_short_content), ShadowToast.getTextOfLatestToast());
        // Neither refusal stored any feedback.
        assertTrue(backend.feedback().isEmpty());

        dialog = openFeedbackDialog(list, dialog);
        ((TextView) dialog.findViewById(R.id.dialog_feedback_edit_text)).setText("The offers are great");
        submit(dialog);
        Dialog done = Screens.waitForDialog(dialog);
        assertEquals(navigation.getString(R.string.dictionary_success_send_feedback), Screens.text(done, android.R.id.message));
        // The stored entry carries the sender's email, the text and the device model.
        assertEquals(1, backend.feedback().size());
        assertEquals(MEMBER, backend.feedback().get(0).get("email").getAsString());
        assertEquals("The offers are great", backend.feedback().get(0).get("feedback").getAsString());
        assertEquals(android.os.Build.MODEL, backend.feedback().get(0).get("deviceName").getAsString());
    }

    @Test
    public void languageSwitchRestartsInArabicAndRequestsCarryIt() {
        NavigationActivity navigation = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RecyclerView before = openSettings(navigation);
        started(navigation);
        // The language row shows the other language's name, here Arabic.
        tapRow(before, "العربية");

        // The switch restarts through the landing screen, which opens a new navigation screen laid
        // out right to left.
        Activity landing = Screens.follow(navigation, 0);
        assertEquals(LandingActivity.class, landing.getClass());
        NavigationActivity arabic = Screens.follow(landing, 0);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        RecyclerView list = openSettings(arabic);
        List<String> rows = Screens.texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("الإعدادات", "English", "الإصدار 2.5")));

        // The family members come from the stand-in in Arabic.
        tapRow(list, arabic.getString(R.string.label_family_members));
        MemberActivity members = Screens.follow(arabic, 0);
        RecyclerView people = members.findViewById(R.id.recyclerview);
        Screens.waitFor("the members", () -> people.getChildCount() == 2);
        // The relationship names arrive in Arabic, which shows that requests carry the chosen
        // language.
        assertTrue(Screens.texts(people).containsAll(Arrays.asList("زوجة", "ابن")));

        // The choice is kept for the next start, and the row switches back.
        NavigationActivity again = Screens.follow(Screens.launch(), 0);
        list = openSettings(again);
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        tapRow(list, "English");
        // Switching back goes through the landing screen again and ends on a screen laid out left
        // to right.
        NavigationActivity english = Screens.follow(Screens.follow(again, 0), 0);
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        assertTrue(Screens.texts(openSettings(english)).contains("Version 2.5"));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the row of the list that shows this text. */
    private static void tapRow(RecyclerView list, String text) {
        // Only the attached children are searched, so a row that is scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                // Once the first matching row has been clicked, the method returns, so duplicate
                // texts tap only the topmost row.
                list.getChildAt(i).performClick();
                Screens.idle(0);
                return;
            }
        }
        // The failure lists the visible texts to show what was on screen instead.
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    private static boolean isPlaceholder(Drawable drawable) {
        // Any drawable not created from the placeholder resource counts as a loaded picture.
        return shadowOf(drawable).getCreatedFromResId() == R.drawable.placeholder_person;
    }

    /** Taps the profile row's ID card entry and waits for the card's front. */
    private static Dialog openCard(NavigationActivity navigation) {
        Screens.tap(navigation, R.id.viewholder_profile_idcard);
        // The card is the dialog shown by the ID card entry.
        return waitForCard(latestDialog(null));
    }

    /**
     * Waits for the card's pages to be laid out and the front to show a name. A page restored after
     * recreation shows the name before the card is fetched again and the pages are set up.
     */
    private static Dialog waitForCard(Dialog card) {
        ViewPager pager = card.findViewById(R.id.dialog_idcard_viewpager);
        // The name view can be missing until the pages are inflated, hence the null check before
        // its text is read.
        Screens.waitFor("the card", () -> pager.getAdapter() != null && !pager.isLayoutRequested()
                && card.findViewById(R.id.dialog_idcard_front_name) != null
                && Screens.text(card, R.id.dialog_idcard_front_name).length() > 0);
        return card;
    }

    /** The dialog shown after {@code previous}. */
    private static Dialog latestDialog(Dialog previous) {
        // Pending work runs first so that a dialog shown by the last tap is recorded.
        Screens.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Fails when no new dialog has been shown since the one passed in; null accepts any
        // dialog.
        assertNotSame(previous, dialog);
        return dialog;
    }

    private static AlertDialog openPasswordDialog(RecyclerView list, Dialog previous) {
        tapRow(list, "Change password");
        return (AlertDialog) latestDialog(previous);
    }

    private static AlertDialog openFeedbackDialog(RecyclerView list, Dialog previous) {
        tapRow(list, "Send feedback");
        return (AlertDialog) latestDialog(previous);
    }

    /**
     * Fills the current, new and confirmation password fields in that order.
     */
    private static void type(AlertDialog dialog, String old, String fresh, String confirm) {
        ((TextView) dialog.findViewById(R.id.dialog_old_password_edit_text)).setText(old);
        ((TextView) dialog.findViewById(R.id.dialog_new_password_edit_text)).setText(fresh);
        ((TextView) dialog.findViewById(R.id.dialog_confirm_new_password_edit_text)).setText(confirm);
    }

    private static void submit(AlertDialog dialog) {
        // performClick runs the listener even on a disabled button, so the check keeps the test to
        // taps a user could make.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
    }

    /** Submits the member's login form and returns the dialog it shows, or null when the next screen opens. */
    private Dialog login(LoginActivity login, String password) {
        submitLogin(login, MEMBER, password);
        // Returns null once the sign-in has started the next screen, otherwise the latest dialog,
        // which holds the refusal.
        return shadowOf(login).peekNextStartedActivity() != null ? null : ShadowDialog.getLatestDialog();
    }

    /**
     * Taps export with storage granted: a chooser for the card images, kept in the app's cache
     * and readable through the FileProvider.
     */
    private static void assertShared(Activity activity, Dialog card, String... names) throws Exception {
        // FileProvider keeps each authority's roots for the whole process, yet each test has a
        // cache folder of its own: the roots are read again, and a provider is set up on them.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is opened by reflection; clearing it drops the roots
        // built for an earlier test's cache folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The provider is created from the manifest entry for the app's authority, so content
        // resolver queries on the shared URIs reach it.
        Robolectric.buildContentProvider(FileProvider.class).create(activity.getPackageManager()
                .resolveContentProvider(activity.getString(R.string.file_provider_authority), 0));
        // Storage is granted before the tap, so export shares at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.dialog_idcard_export).performClick();
        Screens.idle(0);
        // The chooser wraps a SEND_MULTIPLE intent of PNG images that grants read access to the
        // receiver.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The URIs must match the expected names in count and in order.
        assertEquals(names.length, uris.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals("content", uris.get(i).getScheme());
            assertEquals(activity.getString(R.string.file_provider_authority), uris.get(i).getAuthority());
            assertEquals(names[i], uris.get(i).getLastPathSegment());
            // Each URI must answer a query with its display name and a size above zero;
            // try-with-resources closes the cursor.
            try (Cursor file = activity.getContentResolver().query(uris.get(i), null, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertEquals(names[i], file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
            }
            // The file must also exist under the cache directory, in the subfolder named in the
            // path.
            assertTrue("not in the app's cache: " + names[i], new File(activity.getCacheDir(), "IGate/" + names[i]).isFile());
        }
    }

    /**
     * Shows the card dialog on a navigation screen of its own, recreates that screen once the
     * pages are built (as a rotation does), then shares from the restored dialog.
     */
    private static void assertSharedAfterRecreation(DialogFragment card, String... names) throws Exception {
        // The screen is built and set up on its own controller, so recreate can be called on it
        // like a rotation.
        ActivityController<NavigationActivity> screen = Robolectric.buildActivity(NavigationActivity.class).setup();
        card.show(screen.get().getSupportFragmentManager(), "card");
        waitForCard(latestDialog(null));
        screen.recreate();
        // After recreation the fragment is found again by its tag, and its dialog is a new object
        // that must load before sharing.
        Dialog restored = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("card")).getDialog();
        waitForCard(restored);
        // Drains the new screen's queue so that assertShared reads the chooser as the next intent.
        started(screen.get());
        assertShared(screen.get(), restored, names);
    }

    /** The activities started from this one since the last call, without permission prompts. */
    private static List<Intent> started(Activity activity) {
        List<Intent> out = new ArrayList<>();
        // The loop empties the shadow's queue one intent at a time; permission requests are also
        // recorded as started activities with that action, so they are left out.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                out.add(next);
            }
        }
        return out;
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The pixels are read as ARGB ints, row by row, with the stride equal to the width.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The reader throws when it finds no QR code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    /** Copies what is written to two streams (the stand-in logs each answer to System.out). */
    private static final class Tee extends OutputStream {
        /**
         * The real System.out, written to first.
         */
        private final OutputStream first;
        /**
         * The capture buffer, written to second.
         */
        private final OutputStream second;

        Tee(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public synchronized void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws java.io.IOException {
            // A failure writing to the first stream skips the second for that call.
            first.write(b, off, len);
            second.write(b, off, len);
        }
    }
}
