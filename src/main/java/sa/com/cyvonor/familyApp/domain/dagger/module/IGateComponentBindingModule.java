/*
 * Lists each activity and support fragment that the application graph can inject, and the feature
 * module that each one's per-screen subcomponent adds on top of the parent bindings. Each method's
 * return type is the key under which that subcomponent's builder goes into the activity or
 * fragment dispatch map that IGateApp's dispatchers search.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationModule;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthListFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardFrontFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IdCardBackFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.QRCodeBottomSheet;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersFragment;

/**
 * One contributed injector per screen Dagger can inject: activities first, then support
 * fragments, in the order of the two dispatch maps. Each method stands for the hand-written
 * IGateComponentBindingModule_Bind* class named after it, which holds the subcomponent and builder.
 */
@Module
public abstract class IGateComponentBindingModule {

    /**
     * Lookup is by exact runtime class, so only LandingActivity itself matches; with no module, it
     * can receive only what the parent component's modules provide.
     */
    @ContributesAndroidInjector
    abstract LandingActivity bindLandingActivity();

    /**
     * Each injection builds a new subcomponent, so the LoginModule objects that LoginActivity
     * receives are not shared with OTPActivity, RegistrationActivity or the other screens that
     * install the same module.
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract OTPActivity bindOTPActivity();

    /**
     * NavigationModule is installed only here, so its bindings reach NavigationActivity alone; the
     * fragments listed below have sibling subcomponents and cannot see them.
     */
    @ContributesAndroidInjector(modules = NavigationModule.class)
    abstract NavigationActivity bindNavigationActivity();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract OfferDetailActivity bindOfferDetailActivity();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract RegistrationActivity bindRegistrationActivity();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract OfferAttachmentView bindsOfferAttachmentView();

    @ContributesAndroidInjector(modules = HealthModule.class)
    abstract HealthFilterActivity bindHealthFilterActivity();

    /**
     * The map key comes from the return type, so this entry serves OffersDashboardFragment
     * whatever the method is named.
     */
    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract OffersDashboardFragment bindOffersCategoriesFragment();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract SubcategoryFragment bindSubcategoryFragment();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract AllOffersFragment bindAllOffersFragment();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract SubcategoryMapFragment bindSubcategoryMapFragment();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract UserFavoritesFragment bindUserFavoritesFragment();

    /**
     * SettingsFragment installs LoginModule, not a settings module, so any binding it needs beyond
     * the parent graph must come from LoginModule.
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract SettingsFragment bindSettingsFragment();

    /**
     * HealthModule is listed for HealthFragment but not for HealthListFragment below, so a
     * HealthModule-only dependency added to the list fragment fails the graph check until that
     * entry lists the module too.
     */
    @ContributesAndroidInjector(modules = HealthModule.class)
    abstract HealthFragment bindHealthFragment();

    @ContributesAndroidInjector
    abstract HealthListFragment bindHealthListFragment();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract IDCardDialogFragment bindIDCardDialogFragment();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract IDCardFrontFragment bindIDCardFrontFragment();

    /**
     * Unlike IDCardFrontFragment, the back fragment gets no LoginModule, so the same rule holds
     * for any LoginModule-only dependency added to it.
     */
    @ContributesAndroidInjector
    abstract IdCardBackFragment bindIdCardBackFragment();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract QRCodeBottomSheet bindQRCodeBottomSheet();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract MembersFragment bindMembersFragment();

    @ContributesAndroidInjector(modules = OffersModule.class)
    abstract BranchesFragment bindBranchesFragment();

    /**
     * A screen with no method here has no factory in the map, and its AndroidSupportInjection call
     * throws.
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract MemberIDCardDialogFragment bindMemberIDCardDialogFragment();
}
