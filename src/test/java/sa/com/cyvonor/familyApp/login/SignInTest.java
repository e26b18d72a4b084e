/*
 * Drives the login screens end to end through the base class: each test opens the login activity,
 * fills fields and taps through the Screens helpers, then checks what the app kept (the
 * AccountManager account and token, the Realm user) and what the backend object received. The OTP
 * test swaps RxJava's computation scheduler for a TestScheduler, so the countdown moves only when
 * the test advances it. The pixel helpers draw the OTP window into a bitmap and check which code
 * boxes show a digit. The forgot-password and language tests work the dialogs and follow the
 * activities each tap starts.
 */
package sa.com.cyvonor.familyApp.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, jobs 1-6: the start on an Arabic device, login with and without OTP, input checks, forgot password, language. */
public class SignInTest extends AppTest {

    /** Job 1, first run: the language comes from the device. */
    @Test
    @Config(qualifiers = "ar")
    public void onAnArabicDeviceTheFirstRunStartsInArabic() {
        LoginActivity login = openLogin();

        // The "ar" qualifier sets only the device locale, so this shows the app took its language
        // from the device with no stored choice; the button label is compared against its Arabic
        // text.
        assertTrue(LocaleUtil.isArabic(login));
        assertEquals("تسجيل الدخول", Screens.text(login, R.id.activity_login_loginbutton));
    }

    /** Job 2: token in AccountManager, user in the Realm store, navigation opens. */
    @Test
    public void memberSignsInWithoutOtpAndTheSessionIsStored() {
        // signIn comes from the base class and hands back the navigation screen that a login
        // without a code ends on.
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);

        assertNotNull(navigation);
        // The account is keyed by the email, so its name must be the member's address.
        Account account = AuthUtil.getAccount(RuntimeEnvironment.getApplication());
        assertEquals(MEMBER, account.name);
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        assertEquals(MEMBER_PASSWORD, accounts.getPassword(account));
        String token = accounts.peekAuthToken(account, AuthUtil.TOKEN_TYPE_AUTHENTICATION);
        // The length check rules out a null or empty token, not just a missing one.
        assertTrue(token != null && token.length() > 10);
        // blockingGet waits for the Realm lookup, so the stored user is read before the assertion.
        assertEquals(MEMBER, new UserDatabase().fetchUserInformationFromDB().blockingGet().getEmail());
        assertNull("no code is sent to a member who needs none", backend.lastMessageTo(MEMBER));
    }

    /** Job 3: countdown, boxes, wrong code, resend after the countdown, the new code signs in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void otpLoginShowsTheCountdownRejectsAWrongCodeAndResends() {
        // A TestScheduler's time moves only through advanceTimeBy, so every countdown tick below
        // happens exactly when the test asks for it.
        TestScheduler clock = new TestScheduler();
        // From here every request for the computation scheduler gets the test clock, including the
        // OTP screen's countdown.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LoginActivity login = openLogin();
        submitLogin(login, OMAR, OMAR_PASSWORD);
        // The activity the login screen started, which for this account is the code screen.
        OTPActivity otp = Screens.follow(login, 0);

        // No tick has run yet, so the timer still shows its full 60.
        assertEquals("60", Screens.text(otp, R.id.activity_otp_timer));
        // The subtitle is the resource string formatted with 4, the code length.
        assertEquals(otp.getString(R.string.message_provide_otp, 4), Screens.text(otp, R.id.activity_otp_subtitle));
        InputFilter[] filters = ((EditText) otp.findViewById(R.id.dialog_otp_edittext)).getFilters();
        // The cast assumes the first filter is a LengthFilter; its maximum of 4 matches the four
        // boxes.
        assertEquals(4, ((InputFilter.LengthFilter) filters[0]).getMax());
        // Stopping at the first tick fixes a known starting point, so the seconds advanced next
        // map straight onto the display.
        runClockUntil(clock, otp, "59");
        clock.advanceTimeBy(13, TimeUnit.SECONDS);
        Screens.idle(0);
        // 13 seconds after 59: 59 - 13 = 46.
        assertEquals("46", Screens.text(otp, R.id.activity_otp_timer));

        String code = codeSentTo(OMAR);
        StringBuilder wrong = new StringBuilder();
        // Each digit is raised by one modulo 10, so every position differs from the real code; for
        // example '9' becomes (9 + 1) % 10 = 0, and "4093" becomes "5104".
        for (char digit : code.toCharArray()) {
            wrong.append((char) ('0' + (digit - '0' + 1) % 10));
        }
        // Only two digits, so the box drawing can be checked half filled.
        Screens.type(otp, R.id.dialog_otp_edittext, wrong.substring(0, 2));
        assertTwoOfFourBoxesFilled(otp);
        // No button is tapped after this: the test waits for the server's reply, so a full
        // four-digit entry is what sends the code.
        Screens.type(otp, R.id.dialog_otp_edittext, wrong.toString());
        Screens.waitFor("the server's message", () -> Screens.shows(otp.getWindow().getDecorView(), "The code is wrong."));
        // A wrong code leaves the screen open for another try.
        assertFalse(otp.isFinishing());

        // The resend link stays hidden while the countdown runs.
        assertEquals(View.INVISIBLE, otp.findViewById(R.id.activity_otp_resend_code).getVisibility());
        // 46 seconds were left, so this brings the countdown to 0.
        clock.advanceTimeBy(46, TimeUnit.SECONDS);
        Screens.idle(0);
        assertEquals("0", Screens.text(otp, R.id.activity_otp_timer));
        assertEquals(otp.getString(R.string.message_otp_timer_expired), Screens.text(otp, R.id.activity_otp_subtitle));
        // Counting the outbox first lets the next check prove exactly one new message went out.
        int sent = backend.outbox().size();
        Screens.tap(otp, R.id.activity_otp_resend_code);
        // The link hiding again means the countdown started over.
        Screens.waitFor("a new code", () -> otp.findViewById(R.id.activity_otp_resend_code).getVisibility() == View.INVISIBLE);
        assertEquals(sent + 1, backend.outbox().size());
        // Reaching 59 again shows the new countdown is ticking.
        runClockUntil(clock, otp, "59");

        // After the resend, codeSentTo is expected to return the newer code, which must sign in.
        enterCode(login, otp, codeSentTo(OMAR));
        Screens.waitFor("navigation", login::isFinishing);
        // The activity started next by the login screen must be the navigation screen.
        assertTrue(Screens.follow(login, 0) instanceof NavigationActivity);
        assertEquals(OMAR, AuthUtil.getAccount(RuntimeEnvironment.getApplication()).name);
        assertEquals(OMAR, new UserDatabase().fetchUserInformationFromDB().blockingGet().getEmail());
    }

    /** Draws the OTP screen as its window does and checks each code box inside the code field. */
    private static void assertTwoOfFourBoxesFilled(OTPActivity otp) {
        // The decor view is the whole window, so the drawing includes the background behind the
        // field.
        View root = otp.getWindow().getDecorView();
        // Real pixels come only under native graphics mode, which the calling test sets; the
        // window must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        EditText pin = otp.findViewById(R.id.dialog_otp_edittext);
        int[] at = new int[2];
        pin.getLocationInWindow(at);
        // The pixel at the window's left edge on the field's top row is taken as the colour the
        // field sits on.
        int background = screen.getPixel(0, at[1]);
        // Text and hint colours may be translucent, so each is blended over the background to get
        // the colour the screen really shows.
        int typed = blend(pin.getCurrentTextColor(), background);
        int empty = blend(pin.getCurrentHintTextColor(), background);
        // The field is split into four equal boxes by integer division; a width of 402 gives boxes
        // of 100, with the last 2 pixels left out.
        int box = pin.getWidth() / 4;
        int height = pin.getHeight();
        for (int i = 0; i < 4; i++) {
            // Box i starts i box widths from the field's left edge in window coordinates.
            int left = at[0] + i * box;
            // The middle of a box holds only its digit; its outline runs round the edge.
            assertEquals("digit in box " + i, i < 2,
                    contains(screen, left + box / 3, left + 2 * box / 3, at[1] + height / 4, at[1] + 3 * height / 4, typed));
            // Anywhere in the box must hold the outline: the text colour for the two filled boxes,
            // the hint colour for the two empty ones.
            assertTrue("outline of box " + i, contains(screen, left, left + box, at[1], at[1] + height, i < 2 ? typed : empty));
        }
    }

    /** The colour as drawn over the background. */
    private static int blend(int colour, int background) {
        // Alpha scaled to 0..1; each channel is then mixed as colour * alpha + background * (1 -
        // alpha). For a red of 200 at alpha 128 (about 0.502) over a background red of 0, this
        // gives round(100.4) = 100.
        float alpha = Color.alpha(colour) / 255f;
        return Color.rgb(Math.round(Color.red(colour) * alpha + Color.red(background) * (1 - alpha)),
                Math.round(Color.green(colour) * alpha + Color.green(background) * (1 - alpha)),
                Math.round(Color.blue(colour) * alpha + Color.blue(background) * (1 - alpha)));
    }

    /** Whether a pixel of this colour, give or take rounding, lies in the rectangle. */
    private static boolean contains(Bitmap screen, int left, int right, int top, int bottom, int colour) {
        // Scans columns left to right - 1 and rows top to bottom - 1, stopping at the first match;
        // an empty rectangle gives false.
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                int pixel = screen.getPixel(x, y);
                // The summed difference over red, green and blue may be at most 6, which absorbs
                // rounding in the blend and antialiasing; alpha is not compared.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                        + Math.abs(Color.blue(pixel) - Color.blue(colour)) <= 6) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Job 4: each bad input has its message and nothing is sent; a bare name gets the employee domain. */
    @Test
    public void loginChecksTheInputBeforeSendingAndCompletesEmployeeNames() {
        LoginActivity login = openLogin();
        EditText email = login.findViewById(R.id.activity_login_input_email);
        EditText password = login.findViewById(R.id.activity_login_input_password);
        Screens.tap(login, R.id.activity_login_input_email);
        // Focusing the email field keeps the login button on screen.
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_login_loginbutton).getVisibility());

        // The password is filled and the email left empty, so only the email check can fail.
        Screens.type(login, R.id.activity_login_input_password, MEMBER_PASSWORD);
        Screens.tap(login, R.id.activity_login_loginbutton);
        assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        // An address with no dot after the @ is refused as well.
        Screens.type(login, R.id.activity_login_input_email, "sara@mail");
        // Clearing the old error means the next assertion can only pass if the check set the error
        // again.
        email.setError(null);
        Screens.tap(login, R.id.activity_login_loginbutton);
        assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        // A valid email with an empty password leaves only the password check to fail.
        Screens.type(login, R.id.activity_login_input_email, MEMBER);
        Screens.type(login, R.id.activity_login_input_password, "");
        Screens.tap(login, R.id.activity_login_loginbutton);
        assertEquals(login.getString(R.string.error_invalid_password), String.valueOf(password.getError()));

        // The progress bar shows as a request goes out: none did.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.activity_login_progress).getVisibility());
        // No screen was started by any of the three taps.
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Moving focus away from the email field is what triggers completion.
        email.requestFocus();
        Screens.type(login, R.id.activity_login_input_email, "ahmed");
        password.requestFocus();
        // A bare name becomes the EMPLOYEE address, the name with the employee domain added.
        assertEquals(EMPLOYEE, Screens.text(login, R.id.activity_login_input_email));
        email.requestFocus();
        Screens.type(login, R.id.activity_login_input_email, "sara.x");
        password.requestFocus();
        // A name containing a dot is left as typed.
        assertEquals("sara.x", Screens.text(login, R.id.activity_login_input_email));
    }

    /** Job 5, member: a temporary password arrives by mail and signs in. */
    @Test
    public void memberGetsATemporaryPasswordAndSignsInWithIt() {
        LoginActivity login = openLogin();
        AlertDialog request = forgotPassword(login, MEMBER);

        // The confirmation dialog carries the forgot-password message.
        assertTrue(dialogShows(Screens.waitForDialog(request), login.getString(R.string.message_forgot_password)));
        String mail = backend.lastMessageTo(MEMBER);
        // The capture takes the non-space word between "is " and the next ". "; with no match
        // replaceAll returns the mail unchanged, which the next assertion catches.
        String temporary = mail.replaceAll("^Your temporary password is (\\S+)\\. .*$", "$1");
        assertNotEquals(mail, temporary);
        // Closes the confirmation so the login form can be used again.
        ShadowDialog.getLatestDialog().dismiss();

        submitLogin(login, MEMBER, temporary);
        Screens.waitFor("navigation", login::isFinishing);
        assertTrue(Screens.follow(login, 0) instanceof NavigationActivity);
        assertEquals(MEMBER, AuthUtil.getAccount(RuntimeEnvironment.getApplication()).name);
    }

    /** Job 5, its other branches: a malformed email, an unknown one, an employee's. */
    @Test
    public void forgotPasswordRejectsBadEmailsAndSendsEmployeesToTheHelpDesk() {
        LoginActivity login = openLogin();

        // A malformed address is answered with a toast, not a dialog.
        forgotPassword(login, "sara@");
        // Draining the main looper lets the toast be posted before it is read.
        Screens.idle(0);
        assertEquals(login.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast());

        // A well-formed but unknown address does reach the server, whose answer shows in the
        // dialog.
        AlertDialog request = forgotPassword(login, "nobody@mail.example");
        assertTrue(dialogShows(Screens.waitForDialog(request), "There is no account with this email."));
        ShadowDialog.getLatestDialog().dismiss();

        // For an employee address no request goes out; a help dialog opens instead.
        forgotPassword(login, EMPLOYEE);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertNull("an employee's email is not sent", backend.lastMessageTo(EMPLOYEE));
        TextView call = help.findViewById(R.id.dialog_hd_number);
        assertEquals("0115550100", call.getText().toString());
        call.performClick();
        // Tapping the number starts a dial intent for it, read off the login screen's started
        // activities.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0115550100", dial.getDataString());
        TextView sms = help.findViewById(R.id.dialog_sms);
        assertEquals("800555", sms.getText().toString());
        sms.performClick();
        // Tapping the SMS number starts an SMS intent to it.
        Intent text = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:800555", text.getDataString());
    }

    /** Job 6: the switch goes to Arabic and back; the choice outlives a restart and reaches the server. */
    @Test
    public void languageSwitchChangesTheAppAndIsKept() {
        LoginActivity login = openLogin();
        // With no stored choice and no qualifier, the app starts in English.
        assertEquals("Log in", Screens.text(login, R.id.activity_login_loginbutton));

        // On this screen the terms view is the language switch.
        Screens.tap(login, R.id.activity_login_terms);
        // Two hops: the screen the tap starts, then the login screen that one starts, taken after
        // the 2000 ms passed to follow.
        LoginActivity arabic = Screens.follow(Screens.follow(login, 0), 2000);
        assertEquals("تسجيل الدخول", Screens.text(arabic, R.id.activity_login_loginbutton));
        // Once in Arabic, the switch offers English.
        assertEquals("English", Screens.text(arabic, R.id.activity_login_terms));

        // A fresh login screen must read the stored choice.
        LoginActivity restarted = openLogin();
        assertEquals("تسجيل الدخول", Screens.text(restarted, R.id.activity_login_loginbutton));
        submitLogin(restarted, MEMBER, "wrong");
        // The server's wrong-password reply comes back in Arabic, so the choice went out with the
        // request.
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), "البريد الإلكتروني أو كلمة المرور غير صحيحة."));
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(restarted, R.id.activity_login_terms);
        LoginActivity english = Screens.follow(Screens.follow(restarted, 0), 2000);
        assertEquals("Log in", Screens.text(english, R.id.activity_login_loginbutton));
        assertTrue(LocaleUtil.isEnglish(english));
    }

    /**
     * Moves the countdown's clock a second at a time until the timer shows {@code seconds}; the
     * countdown subscribes on an io thread, so its first tick is due one second after that.
     */
    private static void runClockUntil(TestScheduler clock, Activity otp, String seconds) {
        // waitFor retries the check, and each try moves the clock one second and drains the main
        // looper, so it stops on the first second at which the timer shows the wanted value.
        Screens.waitFor("the timer at " + seconds, () -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Screens.idle(0);
            return seconds.equals(Screens.text(otp, R.id.activity_otp_timer));
        });
    }

    /** Taps "forgot password", types the email into the dialog and submits it; returns that dialog. */
    private static AlertDialog forgotPassword(Activity login, String email) {
        Screens.tap(login, R.id.activity_login_forgot_pass);
        // The cast assumes the latest dialog is the support AlertDialog that the tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_forgot_password_entry_input)).setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets the submit's handling and any toast or dialog it posts run
        // before the caller checks.
        Screens.idle(0);
        return dialog;
    }

    /**
     * False for a null or closed dialog, so callers can pass ShadowDialog.getLatestDialog() even
     * when nothing opened.
     */
    private static boolean dialogShows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && Screens.shows(dialog.getWindow().getDecorView(), text);
    }
}
