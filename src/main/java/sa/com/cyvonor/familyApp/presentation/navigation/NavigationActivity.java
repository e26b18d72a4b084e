/*
 * Hosts the signed-in main screen, where a bottom navigation bar swaps one fragment at a time into
 * a single container. Location permission is asked for once the screen is built. onCreate binds
 * views before setupBottomNavigation, which needs the bar and ends by showing the offers dashboard
 * as the start tab. Each show method replaces the fragment only when currentStatus names a
 * different tab, so tapping the current tab again does not rebuild it. The presenter and
 * preferences arrive through NavigationActivity_MembersInjector.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;

public class NavigationActivity extends MvpActivity<NavigationContract.Presenter> implements NavigationContract.View {

    private static final int STATUS_OFFERS = 0;
    private static final int STATUS_PROFILE = 1;
    private static final int STATUS_FAVORITE = 2;
    private static final int STATUS_HEALTH = 3;
    private static final int STATUS_SETTINGS = 4;
    /**
     * Request code handed to requestPermissions; Android passes it back in the permission result
     * callback so this request can be told apart from others.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 10020;


    /**
     * Limits annotated ints to the five STATUS_ values for lint checks; SOURCE retention means the
     * annotation leaves no trace at runtime.
     */
    @IntDef({STATUS_OFFERS, STATUS_PROFILE, STATUS_FAVORITE, STATUS_HEALTH, STATUS_SETTINGS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NAV_STATUS {
    }

    @BindView(R.id.activity_navigation_ahbottomnav)
    BottomNavigationView bottomNavigation;

    @Inject
    SharedPreferences sharedPrefs;

    /**
     * -1 matches no STATUS_ value, so the first showOffers call commits its transaction. The field
     * is not saved across recreation, so a recreated activity starts again from the offers tab.
     */
    private int currentStatus = -1;

    public static void goToNavigation(Context context) {
        context.startActivity(new Intent(context, NavigationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_navigation);

        // Must run before setupBottomNavigation, which dereferences bottomNavigation; without the
        // bind that field would still be null.
        ButterKnife.bind(this);

        setupBottomNavigation();
        getLocationPermission();
    }

    private void getLocationPermission() {
        // Asks only when neither fine nor coarse access is granted, so holding either one skips
        // the dialog; when it does ask, both permissions are requested together.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSIONS);
        }
    }

    private void setupBottomNavigation() {
        // Each tap is routed by menu id; an id with no matching case does nothing but is still
        // accepted.
        bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()){
                case R.id.menu_item_favorite:
                    showFavorites();
                    break;
                case R.id.menu_item_health:
                    showHealth();
                    break;
                case R.id.menu_item_offers:
                    showOffers();
                    break;
                case R.id.menu_item_settings:
                    showSettings();
                    break;
                default:
                    break;
            }
            // Returning true tells BottomNavigationView to show the tapped item as selected.
            return true;
        });

        // Shows the start tab once the listener is set, without selecting a menu item through the
        // bar.
        showOffers();
    }

    private void showOffers() {
        if (currentStatus != STATUS_OFFERS) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_navigation_container, new OffersDashboardFragment())
                    .commit();
            currentStatus = STATUS_OFFERS;
        }
    }

    private void showSettings() {
        if (currentStatus != STATUS_SETTINGS) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_navigation_container, new SettingsFragment())
                    .commit();
            currentStatus = STATUS_SETTINGS;
        }
    }

    private void showFavorites() {
        if (currentStatus != STATUS_FAVORITE) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_navigation_container, new UserFavoritesFragment())
                    .commit();
            currentStatus = STATUS_FAVORITE;
        }
    }

    private void showHealth() {
        if (currentStatus != STATUS_HEALTH) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_navigation_container, new HealthFragment())
                    .commit();
            currentStatus = STATUS_HEALTH;
        }
    }

}
