package sa.com.cyvonor.familyApp;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutAccountTheLogoFadesAndLoginOpens() {
        Activity landing = Screens.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof IGateApp);

        Activity login = Screens.follow(landing, 2000);

        assertTrue(login instanceof LoginActivity);
        assertTrue(landing.isFinishing());
        assertTrue(LocaleUtil.isLanguageConfigured(login));
    }

    @Test
    public void withAccountNavigationOpensOnOffers() {
        AuthUtil.addAccount(RuntimeEnvironment.getApplication(), "amal@company.example", "secret", "token");
        new UserDatabase().saveUserInformationToDB(
                new UserInformation("amal@company.example", null, null, false, null)).blockingGet();

        Activity navigation = Screens.follow(Screens.launch(), 0);

        assertEquals(NavigationActivity.class, navigation.getClass());
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        assertEquals(R.id.menu_item_offers, tabs.getSelectedItemId());
        assertTrue(((AppCompatActivity) navigation).getSupportFragmentManager()
                .findFragmentById(R.id.activity_navigation_container) instanceof OffersDashboardFragment);
    }
}
