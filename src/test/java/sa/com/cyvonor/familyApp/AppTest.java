package sa.com.cyvonor.familyApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A job test: the backend stand-in runs on this machine and the app's settings point at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String EMPLOYEE = "ahmed@company.example";
    public static final String EMPLOYEE_PASSWORD = "Ahmed#2024";
    public static final String MEMBER = "sara@mail.example";
    public static final String MEMBER_PASSWORD = "Sara#2024";
    public static final String OMAR = "omar@mail.example";
    public static final String OMAR_PASSWORD = "Omar#2024";

    protected BackendStandIn backend;

    @Before
    public void startBackend() throws IOException {
        backend = BackendStandIn.start(0);
        backend.setAppProperties();
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    /** The login screen, reached from the launcher. */
    protected LoginActivity openLogin() {
        return Screens.follow(Screens.launch(), 2000);
    }

    /** Types the credentials and taps login; waits until the app answers. */
    protected void submitLogin(LoginActivity login, String email, String password) {
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.type(login, R.id.activity_login_input_email, email);
        Screens.type(login, R.id.activity_login_input_password, password);
        Screens.tap(login, R.id.activity_login_loginbutton);
        ShadowActivity shadow = shadowOf(login);
        Screens.waitFor("the login answer", () -> shadow.peekNextStartedActivity() != null
                || login.isFinishing()
                || ShadowDialog.getLatestDialog() != before);
    }

    /** Types the code from the stand-in's outbox and hands the OTP screen's result back to its opener. */
    protected void enterCode(Activity opener, OTPActivity otp, String code) {
        Screens.type(otp, R.id.dialog_otp_edittext, code);
        Screens.waitFor("the OTP answer", otp::isFinishing);
        ShadowActivity result = shadowOf(otp);
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(started, result.getResultCode(), result.getResultIntent());
    }

    /** The OTP code last sent to the given address (its digits before the first '.'). */
    protected String codeSentTo(String address) {
        return backend.lastMessageTo(address).replaceAll("^\\D*(\\d+)\\..*$", "$1");
    }

    /** Signs in through the app's screens (with the OTP screen when the account needs one). */
    protected NavigationActivity signIn(String email, String password) {
        LoginActivity login = openLogin();
        submitLogin(login, email, password);
        Intent next = shadowOf(login).peekNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(OTPActivity.class.getName())) {
            OTPActivity otp = Screens.follow(login, 0);
            enterCode(login, otp, codeSentTo(email));
            Screens.waitFor("navigation", login::isFinishing);
        }
        return Screens.follow(login, 0);
    }

    /** Opens the settings tab and waits for its rows. */
    protected static RecyclerView openSettings(NavigationActivity navigation) {
        Screens.tab(navigation, R.id.menu_item_settings);
        Fragment settings = navigation.getSupportFragmentManager().findFragmentById(R.id.activity_navigation_container);
        assertTrue(settings instanceof SettingsFragment);
        RecyclerView list = settings.getView().findViewById(R.id.recyclerview);
        Screens.waitFor("the settings rows", () -> list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }
}
