/*
 * Drives registration through Robolectric from the login screen. A tap on the register container
 * opens the form, pickers set the relationship and the country code, and the done menu checks each
 * field. A valid form leads to the OTP screen, whose code completes the registration. The helpers
 * run in a fixed order: openForm, then fill, then pick for the relationship, then submitValid and
 * finishRegistration. fill leaves the relationship empty so that one test can check its own error.
 * Sent codes and mails are checked against the inherited backend outbox and codeSentTo, and one
 * test replaces the computation scheduler with a TestScheduler so it can drive the OTP countdown
 * by hand.
 */
package sa.com.cyvonor.familyApp.registration;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration of a family member (issue 12): login screen, form, value pickers, OTP screen. */
public class RegistrationTest extends AppTest {

    /**
     * Member address shared by the tests below; the SMS text and the code lookups are keyed on it.
     */
    private static final String LINA = "lina@mail.example";

    @Test
    public void registerLinkOpensTheFormWhosePickersFillRelationshipAndCountryCode() {
        RegistrationActivity form = openForm(openLogin());

        // With zero rows no swipe is sent, so OK must still store the wheel's first value; the
        // toast check shows that the pick raised no warning.
        pick(form, R.id.viewholder_registration_relationship, 0);
        assertEquals("Spouse", Screens.text(form, R.id.viewholder_registration_relationship));
        assertNull(ShadowToast.getTextOfLatestToast());
        // One row down gives the second relationship, and two rows down on the country wheel gives
        // its third code.
        pick(form, R.id.viewholder_registration_relationship, 1);
        assertEquals("Child", Screens.text(form, R.id.viewholder_registration_relationship));
        pick(form, R.id.viewholder_registration_country_code, 2);
        assertEquals("+973", Screens.text(form, R.id.viewholder_registration_country_code));

        // The up button has no id to find it by, so it is looked up through the navigation content
        // description the toolbar holds, and the first match is taken.
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        // Up must close the form rather than start another screen.
        assertTrue(form.isFinishing());
    }

    @Test
    public void memberIsRegisteredWithTheTextedCodeAndSignsInWithTheMailedPassword() {
        // The login screen is kept so the test can later check that registration returns to it.
        LoginActivity login = openLogin();
        RegistrationActivity form = openForm(login);
        fill(form, "Lina", LINA, "500000009", EMPLOYEE);
        pick(form, R.id.viewholder_registration_relationship, 0);
        OTPActivity otp = submitValid(form);
        // The number in the SMS is the first picker code followed by the typed digits, and the
        // code in the text must match what codeSentTo reports.
        assertEquals("SMS from MyGate to +966500000009 (" + LINA + "): Please use the code "
                + codeSentTo(LINA) + ". It is valid for 60 seconds.", backend.outbox().get(0));

        finishRegistration(form, otp, codeSentTo(LINA));

        // Finishing the form leaves the login screen open, so the sign-in below can use the mailed
        // password.
        assertFalse(login.isFinishing());
        NavigationActivity navigation = signIn(LINA, mailedPassword(LINA));
        assertEquals(NavigationActivity.class, navigation.getClass());
    }

    @Test
    public void eachBadDetailGetsItsMessageAndSendsNothingAndTheStandInsRefusalsAreShown() {
        RegistrationActivity form = openForm(openLogin());
        // Every field now holds a good value except the relationship, so each check below fails on
        // one field only.
        fill(form, "Lina", LINA, "500000009", EMPLOYEE);

        // With the relationship still empty, refused types the empty string and afterwards
        // restores it, which is again empty; the pick on the next line then makes the form valid.
        refused(form, R.id.viewholder_registration_relationship, "", R.string.error_fill_relationship);
        pick(form, R.id.viewholder_registration_relationship, 0);
        // Each refused call changes one field, submits, reads that field's error and restores the
        // good value before the next check.
        refused(form, R.id.viewholder_registration_name, "", R.string.error_fill_name);
        refused(form, R.id.viewholder_registration_email, "lina.mail.example", R.string.error_invalid_email);
        refused(form, R.id.viewholder_registration_mobile_number, "50000x", R.string.error_fill_mobile);
        // An employee address other than the sponsor's one typed in fill must be refused.
        refused(form, R.id.viewholder_registration_employee_email, "ahmed@mail.example", R.string.error_fill_employee_email);

        // These two addresses pass the local checks, so the refusal comes from the server and
        // appears in a dialog.
        assertEquals("Employees log in with their company account.",
                serverRefusal(form, "ali@company.example"));
        assertEquals("This email is already registered.", serverRefusal(form, MEMBER));

        // After all the refusals no SMS went out, no OTP screen started and the form is still
        // open.
        assertTrue(backend.outbox().isEmpty());
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndTheCodeResentAfterTheCountdownWorks() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns the test clock, so the countdown moves
        // only when the test advances it; the handler is set before the OTP screen starts its
        // timer.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RegistrationActivity form = openForm(openLogin());
        fill(form, "Lina", LINA, "500000009", EMPLOYEE);
        pick(form, R.id.viewholder_registration_relationship, 0);
        OTPActivity otp = submitValid(form);
        String first = codeSentTo(LINA);

        // Only the first digit changes, 1 to 2 and any other digit to 1, so the code keeps its
        // length but never matches; for example 123456 becomes 223456 and 923456 becomes 123456.
        Screens.type(otp, R.id.dialog_otp_edittext, (first.charAt(0) == '1' ? "2" : "1") + first.substring(1));
        Screens.waitFor("the refusal", () -> "The code is wrong.".equals(Screens.snackbarText(otp)));
        assertFalse(otp.isFinishing());

        View resend = otp.findViewById(R.id.activity_otp_resend_code);
        // The resend button stays hidden while the countdown runs.
        assertTrue(resend.getVisibility() != View.VISIBLE);
        Screens.waitFor("the end of the countdown", () -> {
            // Each poll advances virtual time by one second, so the countdown ends without real
            // waiting.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return resend.getVisibility() == View.VISIBLE;
        });
        assertEquals(otp.getString(R.string.message_otp_timer_expired), Screens.text(otp, R.id.activity_otp_subtitle));
        // Resending hides the button again, adds a second SMS to the outbox and changes the
        // subtitle.
        Screens.tap(otp, R.id.activity_otp_resend_code);
        Screens.waitFor("the new code", () -> resend.getVisibility() != View.VISIBLE);
        assertEquals(2, backend.outbox().size());
        assertEquals(otp.getString(R.string.message_provide_otp_reset), Screens.text(otp, R.id.activity_otp_subtitle));

        // Registration completes with the code that codeSentTo reports after the resend.
        finishRegistration(form, otp, codeSentTo(LINA));
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void memberEmailOfASubsidiaryDomainRegistersASubsidiaryAccount() {
        String nora = "nora@subsidiary.example";
        RegistrationActivity form = openForm(openLogin());
        fill(form, "Nora", nora, "500000010", EMPLOYEE);
        pick(form, R.id.viewholder_registration_relationship, 0);
        finishRegistration(form, submitValid(form), codeSentTo(nora));

        NavigationActivity navigation = signIn(nora, mailedPassword(nora));
        List<String> rows = Screens.texts(openSettings(navigation));
        // A subsidiary account gets the family members row but not the change password row.
        assertTrue(rows.toString(), rows.contains("Family members"));
        assertFalse(rows.toString(), rows.contains("Change password"));
    }

    // ---------------------------------------------------------------- helpers

    private static RegistrationActivity openForm(LoginActivity login) {
        // The form is the activity that this tap starts from the login screen.
        Screens.tap(login, R.id.activity_login_register_container);
        return Screens.follow(login, 0);
    }

    /** Opens the field's value picker, turns the wheel down by {@code rows} and taps OK. */
    private static void pick(Activity form, int field, int rows) {
        Screens.tap(form, field);
        // The picker is the latest dialog shown after the tap on the field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = dialog.findViewById(R.id.dialog_valuepicker_numberpicker);
        // When rows is 0 no touch is sent, and OK keeps the wheel's current value.
        if (rows > 0) {
            long t = SystemClock.uptimeMillis();
            float x = wheel.getWidth() / 2f;
            float y = wheel.getHeight() / 2f;
            // The drag goes up a third of the wheel's height per row, plus the first 20 px; for a
            // 300 px wheel and rows 2, y is 150 and to is 150 - 20 - 200 = -70.
            float to = y - 20 - rows * wheel.getHeight() / 3f;
            // The down, the short move and the long move are spaced in time, and the up comes a
            // full second after the down, which keeps the measured release velocity low.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 20, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, to, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, to, 0));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        // OK must close the picker.
        assertFalse(dialog.isShowing());
    }

    /** Fills the form but the relationship; the country code is the picker's first entry. */
    private static void fill(RegistrationActivity form, String name, String email, String mobile, String employee) {
        Screens.type(form, R.id.viewholder_registration_name, name);
        Screens.type(form, R.id.viewholder_registration_surname, "Alharbi");
        Screens.type(form, R.id.viewholder_registration_email, email);
        // Picking with zero rows selects the wheel's first country code.
        pick(form, R.id.viewholder_registration_country_code, 0);
        Screens.type(form, R.id.viewholder_registration_mobile_number, mobile);
        Screens.type(form, R.id.viewholder_registration_employee_email, employee);
    }

    /** Taps "done" with the errors of earlier tries cleared. */
    private static void submit(RegistrationActivity form) {
        // Errors from an earlier submit stay on the EditTexts, so they are cleared first;
        // otherwise refused could read a message left by another field.
        for (int id : new int[]{R.id.viewholder_registration_name, R.id.viewholder_registration_surname,
                R.id.viewholder_registration_email, R.id.viewholder_registration_mobile_number,
                R.id.viewholder_registration_employee_email, R.id.viewholder_registration_relationship}) {
            ((EditText) form.findViewById(id)).setError(null);
        }
        Screens.tap(form, R.id.menu_done);
    }

    private static OTPActivity submitValid(RegistrationActivity form) {
        submit(form);
        // Only once a started activity is pending can it be followed as the OTP screen.
        Screens.waitFor("the OTP screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        return Screens.follow(form, 0);
    }

    /** Types a bad value into one field: that field shows the message, then gets its good value back. */
    private static void refused(RegistrationActivity form, int field, String bad, int message) {
        // The current text is kept so the form becomes valid again for the next check.
        String good = Screens.text(form, field);
        Screens.type(form, field, bad);
        submit(form);
        // getError returns a CharSequence, and String.valueOf turns a missing error into "null",
        // so the mismatch reads clearly.
        assertEquals(form.getString(message), String.valueOf(((EditText) form.findViewById(field)).getError()));
        Screens.type(form, field, good);
    }

    /** Submits with this member email and returns the message of the dialog the answer brings. */
    private static String serverRefusal(RegistrationActivity form, String email) {
        // The dialog shown before the submit is passed to waitForDialog, so the wait looks for a
        // newer dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.type(form, R.id.viewholder_registration_email, email);
        submit(form);
        Dialog dialog = Screens.waitForDialog(before);
        assertTrue(dialog.isShowing());
        // The progress view is hidden again once the answer has arrived.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.activity_registration_progress).getVisibility());
        return Screens.text(dialog, android.R.id.message);
    }

    /** Types the code; the OTP screen's result goes back to the form, whose success dialog closes it on OK. */
    private void finishRegistration(RegistrationActivity form, OTPActivity otp, String code) {
        // enterCode comes from the base class; the form then shows exactly one success dialog
        // while it stays open.
        enterCode(form, otp, code);
        AlertDialog done = (AlertDialog) Screens.waitForDialog(null);
        assertEquals(1, successDialogs());
        assertFalse(form.isFinishing());
        // Only the OK of the success dialog finishes the form.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        assertTrue(form.isFinishing());
    }

    /** Shown dialogs that report the success (any other dialog shown meanwhile fails the test). */
    private static int successDialogs() {
        int count = 0;
        // Closed dialogs, such as the earlier pickers, are skipped through isShowing; a showing
        // dialog whose message view holds other text fails the assertion.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null) {
                assertEquals(dialog.getContext().getString(R.string.dictionary_success), message.getText().toString());
                count++;
            }
        }
        return count;
    }

    /** The password of the welcome mail. */
    private String mailedPassword(String email) {
        // The pattern matches the whole message, and group 1 is the run of non-spaces after
        // "password is " up to the following ". "; a message ending "password is Ab#12. Please
        // sign in" gives Ab#12. Because . does not match line breaks, a mail spread over several
        // lines does not match, and then replaceAll returns it unchanged.
        return backend.lastMessageTo(email).replaceAll("^.*password is (\\S+)\\. .*$", "$1");
    }
}
