/*
 * Checks the two ways a session ends. Both tests sign in through the base class and then end the
 * session, either by expiring it on the backend and starting the app again, or through the logout
 * row in Settings. followLogoutToLogin then waits for the navigation screen to finish, checks that
 * the landing screen comes next, and takes the login screen it opens after 2000 ms. The assertions
 * read what is left afterwards: the account, a cache file, cookies and the Realm user.
 */
package sa.com.cyvonor.familyApp.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;

import io.realm.exceptions.RealmError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Issue 11, jobs 7 and 8: session expiry and logout. */
public class SignOutTest extends AppTest {

    /** Job 7: a call answered with a token error shows the session-expired dialog; OK logs out. */
    @Test
    public void anEndedSessionShowsTheDialogAndOkLogsOut() {
        RecyclerView categories = signIn(MEMBER, MEMBER_PASSWORD).findViewById(R.id.recyclerview);
        // Waiting for more than two category rows means the first signed-in load has finished
        // before the session is expired, so the expiry hits a later call.
        Screens.waitFor("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 2);
        backend.expireSessions(MEMBER);

        // A fresh start lands on the navigation screen, whose calls now meet the token error.
        NavigationActivity navigation = Screens.follow(Screens.launch(), 0);
        AlertDialog dialog = (AlertDialog) Screens.waitForDialog(null);
        assertTrue(Screens.shows(dialog.getWindow().getDecorView(), navigation.getString(R.string.title_session_expired)));
        assertTrue(Screens.shows(dialog.getWindow().getDecorView(), navigation.getString(R.string.message_session_expired)));
        // The positive button is OK, which starts the logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(followLogoutToLogin(navigation) instanceof LoginActivity);
        // The account is gone from the AccountManager.
        assertNull(AuthUtil.getAccount(RuntimeEnvironment.getApplication()));
    }

    /** Job 8: logout from settings removes accounts, cache, cookies and the stored user; the next start goes to login. */
    @Test
    public void logoutFromSettingsClearsTheSessionAndTheNextStartGoesToLogin() throws IOException {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        File cached = new File(navigation.getCacheDir(), "cached.bin");
        // createNewFile returns false if the file already exists, so this proves the test made it
        // and that logout is what removes it.
        assertTrue(cached.createNewFile());
        // A cookie for the backend's address makes hasCookies true before logout.
        CookieManager.getInstance().setCookie(backend.baseUrl(), "session=1");
        assertTrue(CookieManager.getInstance().hasCookies());

        Screens.tab(navigation, R.id.menu_item_settings);
        String logout = navigation.getString(R.string.label_logout);
        RecyclerView list = navigation.findViewById(R.id.recyclerview);
        // The row is polled until the settings list has loaded.
        Screens.waitFor("the logout row", () -> row(list, logout) != null);
        row(list, logout).performClick();

        LoginActivity login = followLogoutToLogin(navigation);
        assertNull(AuthUtil.getAccount(RuntimeEnvironment.getApplication()));
        assertFalse(cached.exists());
        assertFalse(CookieManager.getInstance().hasCookies());
        // Fetching with no stored user ends in a RealmError; reaching fail means the user row
        // survived.
        try {
            new UserDatabase().fetchUserInformationFromDB().blockingGet();
            fail("the stored user is still there");
        } catch (RealmError expected) {
            // no user row left
        }
        // The login screen after logout comes up with the member's email already filled in.
        assertEquals("the last email is kept for the next login", MEMBER,
                Screens.text(login, R.id.activity_login_input_email));

        // With the session cleared, a new start opens login rather than navigation.
        assertTrue(openLogin() instanceof LoginActivity);
    }

    /** After logout: the landing screen in a fresh task, then its fade to login. */
    private static LoginActivity followLogoutToLogin(Activity from) {
        // The screen the logout started from finishes first, and the test waits for that.
        Screens.waitFor("the landing screen", from::isFinishing);
        Activity landing = Screens.follow(from, 0);
        assertTrue(landing instanceof LandingActivity);
        return Screens.follow(landing, 2000);
    }

    /** The list row whose text is {@code text}, or null; the list is scrolled to its end first. */
    private static View row(RecyclerView list, String text) {
        // A missing adapter or empty list gives null, so a waitFor caller keeps polling.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return null;
        }
        // The logout row is near the end, so the list is scrolled there, and only the children
        // laid out after that scroll are searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.idle(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
