/*
 * Drives the app's start paths under Robolectric. With no stored account, the landing screen hands
 * over to login after its logo delay. With a stored account and saved user information, it opens
 * the navigation screen on the offers tab. The account authenticator service that the manifest
 * declares answers a system add-account request with an intent for the landing screen. The first
 * two tests launch and move between screens through the Screens helper, while the third binds the
 * service directly and reads its reply after a parcel round trip.
 */
package sa.com.cyvonor.familyApp;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutAccountTheLogoFadesAndLoginOpens() {
        Activity landing = Screens.launch();
        // Confirms that Robolectric built the manifest's own application class, IGateApp, and not
        // a default Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof IGateApp);

        // The 2000 given here lets the logo's fade run before the next started screen is taken.
        // The result must be login, and the landing screen must have finished itself.
        Activity login = Screens.follow(landing, 2000);

        assertTrue(login instanceof LoginActivity);
        assertTrue(landing.isFinishing());
        // Checks the language setup on the login activity's own context after it opened.
        assertTrue(LocaleUtil.isLanguageConfigured(login));
    }

    @Test
    public void withAccountNavigationOpensOnOffers() {
        // The account and the saved user record are both put in place before launch, so the
        // landing screen sees them when it picks its route.
        AuthUtil.addAccount(RuntimeEnvironment.getApplication(), "amal@company.example", "secret", "token");
        new UserDatabase().saveUserInformationToDB(
                new UserInformation("amal@company.example", null, null, false, null)).blockingGet();

        // A delay of 0 is used here, unlike the 2000 in the first test. With an account present,
        // navigation is expected without waiting out the logo.
        Activity navigation = Screens.follow(Screens.launch(), 0);

        assertEquals(NavigationActivity.class, navigation.getClass());
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        assertEquals(R.id.menu_item_offers, tabs.getSelectedItemId());
        assertTrue(((AppCompatActivity) navigation).getSupportFragmentManager()
                .findFragmentById(R.id.activity_navigation_container) instanceof OffersDashboardFragment);
    }

    /** The system's "Add account": bind the manifest's authenticator service and parcel its answer. */
    @Test
    public void addAccountFromTheSystemAnswersAnIntentForLanding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        // Resolves the service by the standard authenticator action within this package. The test
        // then follows whatever class the manifest declares instead of naming it.
        Class<? extends Service> type = Class.forName(app.getPackageManager().resolveService(bind, 0).serviceInfo.name)
                .asSubclass(Service.class);
        // Creates the service with Robolectric and keeps the binder it returns for the
        // authenticator action, as a system bind would.
        IBinder binder = Robolectric.buildService(type, bind).create().get().onBind(bind);
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        // The one-element array lets the anonymous response store what it receives. The slot is
        // read right after addAccount returns, so the reply must arrive during that call. An error
        // or a continuation leaves it null, and the later steps then fail.
        Bundle[] answer = new Bundle[1];
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                answer[0] = result;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
            }
        }, app.getString(R.string.account_type), null, null, new Bundle());

        // Writing the bundle to a parcel and reading it back checks that the reply survives
        // marshalling. The test's class loader is passed so the Intent under KEY_INTENT can be
        // rebuilt.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(answer[0]);
        parcel.setDataPosition(0);
        Intent intent = parcel.readBundle(getClass().getClassLoader()).getParcelable(AccountManager.KEY_INTENT);
        // The parcel goes back to its pool only after the intent has been read out.
        parcel.recycle();
        assertEquals(LandingActivity.class.getName(), intent.getComponent().getClassName());
    }
}
