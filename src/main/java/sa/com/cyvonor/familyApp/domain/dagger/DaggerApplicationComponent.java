/*
 * Builds the app's object graph. An application-level part holds the storage, locale and network
 * providers, rooted in the Application given to Builder. Beside it sits one builder and
 * subcomponent pair per activity or support fragment, and each pair turns those shared providers
 * into that screen's presenter and injected members. A dispatching injector looks up an instance's
 * class in a class-keyed map and gets a fresh builder from the entry's provider. It seeds the
 * builder with the instance, builds the subcomponent and calls inject. Builder.build must receive
 * an Application, initialize assigns every field in dependency order, and subcomponents read the
 * outer fields only when they are built, which happens after construction.
 */
package sa.com.cyvonor.familyApp.domain.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.IGateApp;
import sa.com.cyvonor.familyApp.IGateApp_MembersInjector;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule_ProvidesAccountTokenProviderFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule_ProvidesErrorHandlerFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule_ProvidesLocaleProviderFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule_ProvidesSharedPreferencesFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule_ProvidesUserDatabaseFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindAllOffersFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindBranchesFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindHealthFilterActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindHealthFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindHealthListFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindIDCardDialogFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindIDCardFrontFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindIdCardBackFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindLandingActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindLoginActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindMemberIDCardDialogFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindMembersFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindNavigationActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindOTPActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindOfferDetailActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindOffersCategoriesFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindQRCodeBottomSheet;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindRegistrationActivity;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindSettingsFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindSubcategoryFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindSubcategoryMapFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindUserFavoritesFragment;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule_BindsOfferAttachmentView;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvideHealthServiceFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvideOffersServiceFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvideRegistrationServiceFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesCacheFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesGsonFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesLoginServiceFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesOkHttpAuthInterceptorFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesOkHttpClientFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesRetrofitFactory;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule_ProvidesUserServiceFactory;
import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.RegistrationService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;
import sa.com.cyvonor.familyApp.domain.repository.LoginRepository;
import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;
import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository;
import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository_Factory;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository_Factory;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.login.LoginContract;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideCommonInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideMembersPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideOTPPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideRegistrationPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideSettingsPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginRepositoryFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesRegistrationInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesUserRepositoryFactory;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPContract;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationContract;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationContract;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationModule_ProvideCommonInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesContract;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthContract;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthListFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule_ProvideHealthInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule_ProvideHealthPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule_ProvidesHealthRepositoryFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideAllOffersPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideBranchesPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideCategoriesPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideMapPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideOfferAttachmentViewPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideOfferDetailsPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideOffersInteractorFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideSubcategoriesPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvideUserFavoritesPresenterFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule_ProvidesOffersRepositoryFactory;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentViewContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.MapContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsContract;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardFrontFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardFrontFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IdCardBackFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.QRCodeBottomSheet;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.QRCodeBottomSheet_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersContract;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * The raw (Provider) casts below are unchecked conversions, and this annotation silences their
 * warnings for the whole class. Some casts let a builder provider stand in for an injector-factory
 * provider, and others let a seed provider stand in for a view provider. The runtime object is
 * unchanged in each case, so a wrong cast would surface only when the value is used, not at
 * compile time.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Each builder-provider field from here down holds a provider whose get() returns a new
     * subcomponent builder; this one serves LandingActivity. All of them are assigned once in
     * initialize. Each is read only on the next statement there, where it is aliased as an
     * injector-factory provider, and nothing else touches it afterwards.
     */
    private Provider<IGateComponentBindingModule_BindLandingActivity.LandingActivitySubcomponent.Builder>
            landingActivitySubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent.Builder>
            oTPActivitySubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindNavigationActivity.NavigationActivitySubcomponent.Builder>
            navigationActivitySubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindOfferDetailActivity.OfferDetailActivitySubcomponent.Builder>
            offerDetailActivitySubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Builder>
            registrationActivitySubcomponentBuilderProvider;

    /**
     * The OfferAttachmentView builder provider is grouped with the activity builders because
     * initialize keys it into the activity map, not the fragment map. Injection for
     * OfferAttachmentView therefore runs through activityDispatchingInjectorProvider, and moving
     * its entry to the fragment map would change which dispatcher can find it.
     */
    private Provider<IGateComponentBindingModule_BindsOfferAttachmentView.OfferAttachmentViewSubcomponent.Builder>
            offerAttachmentViewSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindHealthFilterActivity.HealthFilterActivitySubcomponent.Builder>
            healthFilterActivitySubcomponentBuilderProvider;

    /**
     * Support-library fragment builder providers start here and run to
     * memberIDCardDialogFragmentSubcomponentBuilderProvider; there are fifteen of them. Each one
     * is keyed into the second map built in initialize, and the class used as the key is the
     * fragment type its builder seeds, e.g. OffersDashboardFragment for this one.
     */
    private Provider<IGateComponentBindingModule_BindOffersCategoriesFragment.OffersDashboardFragmentSubcomponent.Builder>
            offersDashboardFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindSubcategoryFragment.SubcategoryFragmentSubcomponent.Builder>
            subcategoryFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindAllOffersFragment.AllOffersFragmentSubcomponent.Builder>
            allOffersFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindSubcategoryMapFragment.SubcategoryMapFragmentSubcomponent.Builder>
            subcategoryMapFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindUserFavoritesFragment.UserFavoritesFragmentSubcomponent.Builder>
            userFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>
            settingsFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent.Builder>
            healthFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindHealthListFragment.HealthListFragmentSubcomponent.Builder>
            healthListFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindIDCardDialogFragment.IDCardDialogFragmentSubcomponent.Builder>
            iDCardDialogFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindIDCardFrontFragment.IDCardFrontFragmentSubcomponent.Builder>
            iDCardFrontFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindIdCardBackFragment.IdCardBackFragmentSubcomponent.Builder>
            idCardBackFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindQRCodeBottomSheet.QRCodeBottomSheetSubcomponent.Builder>
            qRCodeBottomSheetSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindMembersFragment.MembersFragmentSubcomponent.Builder>
            membersFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindBranchesFragment.BranchesFragmentSubcomponent.Builder>
            branchesFragmentSubcomponentBuilderProvider;

    private Provider<IGateComponentBindingModule_BindMemberIDCardDialogFragment.MemberIDCardDialogFragmentSubcomponent.Builder>
            memberIDCardDialogFragmentSubcomponentBuilderProvider;

    /**
     * Each injector-factory field below is the same object as its matching builder provider,
     * reached through a raw cast. A subcomponent Builder works as an AndroidInjector.Factory
     * because create(instance) on it calls seedInstance and then build(). So a dispatcher holding
     * this field as a factory ends up running the builder code defined later in this class.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>>
            landingActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            loginActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> oTPActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            navigationActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            offerDetailActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            registrationActivityInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            offerAttachmentViewInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            healthFilterActivityInjectorFactoryProvider;

    /**
     * Maps each of the eight activity-side classes to its injector-factory provider. The activity
     * dispatching injector reads this map to decide which subcomponent handles a given instance,
     * and a class without a key here cannot be injected through that dispatcher.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * One dispatching injector per Android type. Activities and support fragments get filled maps.
     * Broadcast receivers, framework fragments, services and content providers get
     * MapProviderFactory.empty(), so those four dispatchers hold no entry for any class.
     */
    private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider;

    /**
     * Backed by an empty map, so no BroadcastReceiver class has a handler. It is kept because
     * DaggerApplication's members injector takes five dispatchers and this is one of them. The
     * framework-fragment, service and content-provider fields that follow are built the same way.
     */
    private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
            broadcastReceiverDispatchingInjectorProvider;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentDispatchingInjectorProvider;

    private Provider<DispatchingAndroidInjector<Service>> serviceDispatchingInjectorProvider;

    private Provider<DispatchingAndroidInjector<ContentProvider>>
            contentProviderDispatchingInjectorProvider;

    /**
     * Fills the five dispatching-injector members of DaggerApplication and is read only by
     * inject(DaggerApplication). It receives the dispatchers in the fixed order activity,
     * broadcast receiver, framework fragment, service and content provider.
     */
    private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

    /**
     * Support-library fragment counterparts of the activity injector-factory fields. Each aliases
     * its builder provider through a raw cast and is typed as a factory for
     * android.support.v4.app.Fragment subclasses, which is the Fragment type imported at the top
     * of this file.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
            offersDashboardFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            subcategoryFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            allOffersFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            subcategoryMapFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            userFavoritesFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            settingsFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            healthFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            healthListFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            iDCardDialogFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            iDCardFrontFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            idCardBackFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            qRCodeBottomSheetInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            membersFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            branchesFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            memberIDCardDialogFragmentInjectorFactoryProvider;

    /**
     * Second map, keyed by support-library Fragment subclasses from OffersDashboardFragment to
     * MemberIDCardDialogFragment with fifteen entries. It feeds
     * fragmentDispatchingInjectorProvider and is separate from the activity map, so a class placed
     * in the wrong map would not be found by the dispatcher that receives its instance.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider2;

    /**
     * Dispatches support-library fragments only. An android.app.Fragment instance would go to
     * frameworkFragmentDispatchingInjectorProvider instead, whose map is empty, so none of the
     * fragments listed here would be found there.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider;

    /**
     * Fills IGateApp with three dispatchers: activity, support fragment and service. Unlike
     * daggerApplicationMembersInjector it takes no broadcast-receiver, framework-fragment or
     * content-provider dispatcher, which is why support fragments reach IGateApp but not the
     * DaggerApplication overload.
     */
    private MembersInjector<IGateApp> iGateAppMembersInjector;

    /**
     * Root of the application-level chain. Every provider assigned after it in initialize depends
     * on it, directly or through bindContextProvider, except the Gson factory that is created
     * inline for Retrofit.
     */
    private Provider<Application> applicationProvider;

    /**
     * The same object as applicationProvider, typed as Context through a raw cast. Every factory
     * here that takes a Context therefore receives the Application itself, never an activity.
     */
    private Provider<Context> bindContextProvider;

    /**
     * Read by the LandingActivity, LoginActivity, NavigationActivity and HealthFilterActivity
     * members injectors, and by every CommonInteractor factory in the subcomponents. Changing how
     * preferences are provided therefore affects all of those screens at once.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Passed into every repository factory in the subcomponents: login, user, registration, offers
     * and health alike. It is built from the Context alone, through ApplicationModule's
     * token-provider factory.
     */
    private Provider<AccountTokenProvider> providesAccountTokenProvider;

    /**
     * Built from the Context alone and consumed only by the OkHttpClient factory. The interceptor
     * enters the network chain there and nowhere else.
     */
    private Provider<Interceptor> providesOkHttpAuthInterceptorProvider;

    /**
     * Wrapped in DoubleCheck in initialize. It is the only binding in this class that uses the
     * NetworkModule instance held by the Builder; every other module factory here is created
     * without a module object.
     */
    private Provider<Cache> providesCacheProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Not wrapped in DoubleCheck. It combines the singleton client with a Gson from
     * NetworkModule_ProvidesGsonFactory.create(), which takes no arguments.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Used only by the LoginRepository factories in the login, OTP and settings subcomponents.
     */
    private Provider<LoginService> providesLoginServiceProvider;

    /**
     * Built from the Application context and passed, beside the token provider, into every
     * repository factory. Each repository therefore receives a locale source rather than a fixed
     * locale value.
     */
    private Provider<LocaleProvider> providesLocaleProvider;

    /**
     * Read by LoginModule's login and user repository factories and by the UserRepository_Factory
     * in the navigation subcomponent. All user-facing subcomponents reach the user service only
     * through this field.
     */
    private Provider<UserService> providesUserServiceProvider;

    /**
     * Consumed only by RegistrationRepository_Factory, in the OTP and registration subcomponents.
     */
    private Provider<RegistrationService> provideRegistrationServiceProvider;

    /**
     * Consumed by OffersModule_ProvidesOffersRepositoryFactory in eight subcomponents. These are
     * the offer-detail, attachment, dashboard, subcategory, all-offers, map, favorites and
     * branches subcomponents.
     */
    private Provider<OffersService> provideOffersServiceProvider;

    /**
     * Handed directly to members injectors next to each presenter, and no presenter factory
     * receives it. The receivers are the offer detail and attachment screens, the dashboard,
     * subcategory, all-offers, map, favorites, settings, health, members and branches screens.
     */
    private Provider<ApiErrorLocalizer> providesErrorHandlerProvider;

    /**
     * Read only by the health subcomponent's repository factory, together with a user database,
     * the token provider and the locale provider.
     */
    private Provider<HealthService> provideHealthServiceProvider;

    /**
     * Private, so Builder.build is the only way to create the component. By the time this runs,
     * build has already checked that an Application was supplied.
     */
    private DaggerApplicationComponent(Builder builder) {
        // Every field is assigned inside initialize before the constructor returns. inject can
        // therefore be called as soon as build hands back the component, and no field is still
        // null at that point.
        initialize(builder);
    }

    /**
     * Returns a new Builder on each call. The caller must call application(...) on it before
     * build(), or build throws IllegalStateException.
     */
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Java picks between the two inject overloads by the argument's declared type, so the same
     * object passed as DaggerApplication and as IGateApp would go through different members
     * injectors with different dispatcher sets.
     */
    @Override
    public void inject(DaggerApplication daggerApp) {
        // Writes all five dispatchers into the DaggerApplication instance. Only the activity
        // dispatcher has entries here; the other four are backed by empty maps.
        daggerApplicationMembersInjector.injectMembers(daggerApp);
    }

    @Override
    public void inject(IGateApp iGateApp) {
        // Writes the activity, support-fragment and service dispatchers into the IGateApp
        // instance. These are the only paths by which screens in this file reach their
        // subcomponents.
        iGateAppMembersInjector.injectMembers(iGateApp);
    }

    /**
     * Assigns fields in an order where each provider exists before any factory that captures it.
     * The order is builder providers and their factory aliases, the activity map and five
     * dispatchers, the DaggerApplication injector, the fragment builders and map, the IGateApp
     * injector, and last the Application-rooted storage and network chain. Moving a factory call
     * above the assignment it reads would hand that factory a null reference. The subcomponent
     * builders read the network chain only when a screen is injected, which happens after this
     * method has returned.
     */
    private void initialize(final Builder builder) {

        // Anonymous Factory whose get() runs on every dispatch, not once, and each call returns a
        // new, empty LandingActivitySubcomponentBuilder. A seed stored in one builder therefore
        // never carries over to the next injection.
        this.landingActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindLandingActivity
                                        .LandingActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindLandingActivity
                                    .LandingActivitySubcomponent
                                    .Builder
                            get() {
                        return new LandingActivitySubcomponentBuilder();
                    }
                };

        // Raw cast that stores the builder provider as a Provider of AndroidInjector.Factory<?
        // extends Activity>. The object stays the same: the dispatcher gets a builder from it and
        // calls create(activity), which seeds and builds.
        this.landingActivityInjectorFactoryProvider = (Provider) landingActivitySubcomponentBuilderProvider;
        // Same pattern for LoginActivity: a fresh builder on each get(), aliased on the following
        // statement as an injector factory.
        this.loginActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent
                                    .Builder
                            get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };

        this.loginActivityInjectorFactoryProvider = (Provider) loginActivitySubcomponentBuilderProvider;
        // OTPActivity uses the same two-step pattern. A factory that creates the builder comes
        // first, then the alias that the activity map stores.
        this.oTPActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent
                                    .Builder
                            get() {
                        return new OTPActivitySubcomponentBuilder();
                    }
                };

        this.oTPActivityInjectorFactoryProvider = (Provider) oTPActivitySubcomponentBuilderProvider;
        this.navigationActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindNavigationActivity
                                        .NavigationActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindNavigationActivity
                                    .NavigationActivitySubcomponent
                                    .Builder
                            get() {
                        return new NavigationActivitySubcomponentBuilder();
                    }
                };

        this.navigationActivityInjectorFactoryProvider =
                (Provider) navigationActivitySubcomponentBuilderProvider;
        this.offerDetailActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindOfferDetailActivity
                                        .OfferDetailActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindOfferDetailActivity
                                    .OfferDetailActivitySubcomponent
                                    .Builder
                            get() {
                        return new OfferDetailActivitySubcomponentBuilder();
                    }
                };

        this.offerDetailActivityInjectorFactoryProvider =
                (Provider) offerDetailActivitySubcomponentBuilderProvider;
        this.registrationActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindRegistrationActivity
                                        .RegistrationActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindRegistrationActivity
                                    .RegistrationActivitySubcomponent
                                    .Builder
                            get() {
                        return new RegistrationActivitySubcomponentBuilder();
                    }
                };

        this.registrationActivityInjectorFactoryProvider =
                (Provider) registrationActivitySubcomponentBuilderProvider;
        // OfferAttachmentView uses the activity pattern and its factory alias is put into the
        // activity map a few statements below, so it is dispatched as an activity-side type.
        this.offerAttachmentViewSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindsOfferAttachmentView
                                        .OfferAttachmentViewSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindsOfferAttachmentView
                                    .OfferAttachmentViewSubcomponent
                                    .Builder
                            get() {
                        return new OfferAttachmentViewSubcomponentBuilder();
                    }
                };

        this.offerAttachmentViewInjectorFactoryProvider =
                (Provider) offerAttachmentViewSubcomponentBuilderProvider;
        // The HealthFilterActivity builder is the last of the eight activity-side entries; after
        // it, initialize can assemble the activity map.
        this.healthFilterActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindHealthFilterActivity
                                        .HealthFilterActivitySubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindHealthFilterActivity
                                    .HealthFilterActivitySubcomponent
                                    .Builder
                            get() {
                        return new HealthFilterActivitySubcomponentBuilder();
                    }
                };

        this.healthFilterActivityInjectorFactoryProvider =
                (Provider) healthFilterActivitySubcomponentBuilderProvider;
        // Builds the activity map with expected size 8, matching the eight put calls; the size is
        // only a capacity hint. The dispatcher looks up an instance by its class. For example, a
        // LoginActivity instance finds the LoginActivity entry, whose provider returns a new
        // LoginActivitySubcomponentBuilder.
        this.mapOfClassOfAndProviderOfFactoryOfProvider =
                MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends
                                                Activity>>
                                        builder(8)
                                .put(
                                        LandingActivity.class,
                                        (Provider) landingActivityInjectorFactoryProvider)
                                .put(
                                        LoginActivity.class,
                                        (Provider) loginActivityInjectorFactoryProvider)
                                .put(OTPActivity.class, (Provider) oTPActivityInjectorFactoryProvider)
                                .put(
                                        NavigationActivity.class,
                                        (Provider) navigationActivityInjectorFactoryProvider)
                                .put(
                                        OfferDetailActivity.class,
                                        (Provider) offerDetailActivityInjectorFactoryProvider)
                                .put(
                                        RegistrationActivity.class,
                                        (Provider) registrationActivityInjectorFactoryProvider)
                                .put(
                                        OfferAttachmentView.class,
                                        (Provider) offerAttachmentViewInjectorFactoryProvider)
                                .put(
                                        HealthFilterActivity.class,
                                        (Provider) healthFilterActivityInjectorFactoryProvider)
                                .build();

        // DispatchingAndroidInjector_Factory wraps the map provider. An activity class with no
        // entry in the map cannot be injected through this dispatcher, so any new activity-side
        // screen needs both a builder provider and a put call above.
        this.activityDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
        // The next four dispatchers are given MapProviderFactory.empty(), so each holds no entry
        // for any class. They are created because the DaggerApplication members injector takes all
        // five dispatchers.
        this.broadcastReceiverDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends
                                BroadcastReceiver>, AndroidInjector.Factory<? extends
                                BroadcastReceiver>>
                        empty());
        this.frameworkFragmentDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
        this.serviceDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends
                                Service>>
                        empty());
        this.contentProviderDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends
                                ContentProvider>, AndroidInjector.Factory<? extends
                                ContentProvider>>
                        empty());
        // Passes the five dispatchers in the order activity, broadcast receiver, framework
        // fragment, service and content provider. This injector serves inject(DaggerApplication)
        // only.
        this.daggerApplicationMembersInjector =
                DaggerApplication_MembersInjector.create(
                        activityDispatchingInjectorProvider,
                        broadcastReceiverDispatchingInjectorProvider,
                        frameworkFragmentDispatchingInjectorProvider,
                        serviceDispatchingInjectorProvider,
                        contentProviderDispatchingInjectorProvider);
        // Support-fragment builder providers follow the same pattern as the activities: a new
        // builder on each get(), aliased on the next statement as a factory for support Fragment
        // subclasses.
        this.offersDashboardFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindOffersCategoriesFragment
                                        .OffersDashboardFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindOffersCategoriesFragment
                                    .OffersDashboardFragmentSubcomponent
                                    .Builder
                            get() {
                        return new OffersDashboardFragmentSubcomponentBuilder();
                    }
                };

        this.offersDashboardFragmentInjectorFactoryProvider =
                (Provider) offersDashboardFragmentSubcomponentBuilderProvider;
        this.subcategoryFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindSubcategoryFragment
                                        .SubcategoryFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindSubcategoryFragment
                                    .SubcategoryFragmentSubcomponent
                                    .Builder
                            get() {
                        return new SubcategoryFragmentSubcomponentBuilder();
                    }
                };

        this.subcategoryFragmentInjectorFactoryProvider =
                (Provider) subcategoryFragmentSubcomponentBuilderProvider;
        this.allOffersFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindAllOffersFragment
                                        .AllOffersFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindAllOffersFragment
                                    .AllOffersFragmentSubcomponent
                                    .Builder
                            get() {
                        return new AllOffersFragmentSubcomponentBuilder();
                    }
                };

        this.allOffersFragmentInjectorFactoryProvider =
                (Provider) allOffersFragmentSubcomponentBuilderProvider;
        this.subcategoryMapFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindSubcategoryMapFragment
                                        .SubcategoryMapFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindSubcategoryMapFragment
                                    .SubcategoryMapFragmentSubcomponent
                                    .Builder
                            get() {
                        return new SubcategoryMapFragmentSubcomponentBuilder();
                    }
                };

        this.subcategoryMapFragmentInjectorFactoryProvider =
                (Provider) subcategoryMapFragmentSubcomponentBuilderProvider;
        this.userFavoritesFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindUserFavoritesFragment
                                        .UserFavoritesFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindUserFavoritesFragment
                                    .UserFavoritesFragmentSubcomponent
                                    .Builder
                            get() {
                        return new UserFavoritesFragmentSubcomponentBuilder();
                    }
                };

        this.userFavoritesFragmentInjectorFactoryProvider =
                (Provider) userFavoritesFragmentSubcomponentBuilderProvider;
        this.settingsFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindSettingsFragment
                                        .SettingsFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindSettingsFragment
                                    .SettingsFragmentSubcomponent
                                    .Builder
                            get() {
                        return new SettingsFragmentSubcomponentBuilder();
                    }
                };

        this.settingsFragmentInjectorFactoryProvider =
                (Provider) settingsFragmentSubcomponentBuilderProvider;
        // HealthFragment's builder is one of the fragment entries whose subcomponent builds a full
        // presenter chain from the health service.
        this.healthFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent
                                    .Builder
                            get() {
                        return new HealthFragmentSubcomponentBuilder();
                    }
                };

        this.healthFragmentInjectorFactoryProvider =
                (Provider) healthFragmentSubcomponentBuilderProvider;
        // HealthListFragment gets a builder like the rest even though its subcomponent injects
        // nothing. The fragment map still needs an entry so that the dispatcher has a handler for
        // that class.
        this.healthListFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindHealthListFragment
                                        .HealthListFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindHealthListFragment
                                    .HealthListFragmentSubcomponent
                                    .Builder
                            get() {
                        return new HealthListFragmentSubcomponentBuilder();
                    }
                };

        this.healthListFragmentInjectorFactoryProvider =
                (Provider) healthListFragmentSubcomponentBuilderProvider;
        // The three ID card builders, for the dialog, front and back fragments, are created next.
        // The dialog and front subcomponents inject a CommonInteractor, while the back one injects
        // nothing.
        this.iDCardDialogFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindIDCardDialogFragment
                                        .IDCardDialogFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindIDCardDialogFragment
                                    .IDCardDialogFragmentSubcomponent
                                    .Builder
                            get() {
                        return new IDCardDialogFragmentSubcomponentBuilder();
                    }
                };

        this.iDCardDialogFragmentInjectorFactoryProvider =
                (Provider) iDCardDialogFragmentSubcomponentBuilderProvider;
        this.iDCardFrontFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindIDCardFrontFragment
                                        .IDCardFrontFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindIDCardFrontFragment
                                    .IDCardFrontFragmentSubcomponent
                                    .Builder
                            get() {
                        return new IDCardFrontFragmentSubcomponentBuilder();
                    }
                };

        this.iDCardFrontFragmentInjectorFactoryProvider =
                (Provider) iDCardFrontFragmentSubcomponentBuilderProvider;
        // IdCardBackFragment mirrors HealthListFragment: its builder exists only so that the map
        // lookup for that class succeeds.
        this.idCardBackFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindIdCardBackFragment
                                        .IdCardBackFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindIdCardBackFragment
                                    .IdCardBackFragmentSubcomponent
                                    .Builder
                            get() {
                        return new IdCardBackFragmentSubcomponentBuilder();
                    }
                };

        this.idCardBackFragmentInjectorFactoryProvider =
                (Provider) idCardBackFragmentSubcomponentBuilderProvider;
        this.qRCodeBottomSheetSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindQRCodeBottomSheet
                                        .QRCodeBottomSheetSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindQRCodeBottomSheet
                                    .QRCodeBottomSheetSubcomponent
                                    .Builder
                            get() {
                        return new QRCodeBottomSheetSubcomponentBuilder();
                    }
                };

        this.qRCodeBottomSheetInjectorFactoryProvider =
                (Provider) qRCodeBottomSheetSubcomponentBuilderProvider;
        this.membersFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindMembersFragment
                                        .MembersFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindMembersFragment
                                    .MembersFragmentSubcomponent
                                    .Builder
                            get() {
                        return new MembersFragmentSubcomponentBuilder();
                    }
                };

        this.membersFragmentInjectorFactoryProvider =
                (Provider) membersFragmentSubcomponentBuilderProvider;
        this.branchesFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindBranchesFragment
                                        .BranchesFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindBranchesFragment
                                    .BranchesFragmentSubcomponent
                                    .Builder
                            get() {
                        return new BranchesFragmentSubcomponentBuilder();
                    }
                };

        this.branchesFragmentInjectorFactoryProvider =
                (Provider) branchesFragmentSubcomponentBuilderProvider;
        this.memberIDCardDialogFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<
                        IGateComponentBindingModule_BindMemberIDCardDialogFragment
                                        .MemberIDCardDialogFragmentSubcomponent
                                        .Builder>() {
                    @Override
                    public IGateComponentBindingModule_BindMemberIDCardDialogFragment
                                    .MemberIDCardDialogFragmentSubcomponent
                                    .Builder
                            get() {
                        return new MemberIDCardDialogFragmentSubcomponentBuilder();
                    }
                };

        this.memberIDCardDialogFragmentInjectorFactoryProvider =
                (Provider) memberIDCardDialogFragmentSubcomponentBuilderProvider;
        // Fragment map with expected size 15, matching the fifteen put calls. As an example,
        // injecting a SettingsFragment finds the SettingsFragment key and calls get() for a new
        // SettingsFragmentSubcomponentBuilder. That builder is seeded and built into a
        // SettingsFragmentSubcomponentImpl, and its inject fills the fragment.
        this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
                MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends
                                                Fragment>>
                                        builder(15)
                                .put(
                                        OffersDashboardFragment.class,
                                        (Provider) offersDashboardFragmentInjectorFactoryProvider)
                                .put(
                                        SubcategoryFragment.class,
                                        (Provider) subcategoryFragmentInjectorFactoryProvider)
                                .put(
                                        AllOffersFragment.class,
                                        (Provider) allOffersFragmentInjectorFactoryProvider)
                                .put(
                                        SubcategoryMapFragment.class,
                                        (Provider) subcategoryMapFragmentInjectorFactoryProvider)
                                .put(
                                        UserFavoritesFragment.class,
                                        (Provider) userFavoritesFragmentInjectorFactoryProvider)
                                .put(
                                        SettingsFragment.class,
                                        (Provider) settingsFragmentInjectorFactoryProvider)
                                .put(
                                        HealthFragment.class,
                                        (Provider) healthFragmentInjectorFactoryProvider)
                                .put(
                                        HealthListFragment.class,
                                        (Provider) healthListFragmentInjectorFactoryProvider)
                                .put(
                                        IDCardDialogFragment.class,
                                        (Provider) iDCardDialogFragmentInjectorFactoryProvider)
                                .put(
                                        IDCardFrontFragment.class,
                                        (Provider) iDCardFrontFragmentInjectorFactoryProvider)
                                .put(
                                        IdCardBackFragment.class,
                                        (Provider) idCardBackFragmentInjectorFactoryProvider)
                                .put(
                                        QRCodeBottomSheet.class,
                                        (Provider) qRCodeBottomSheetInjectorFactoryProvider)
                                .put(
                                        MembersFragment.class,
                                        (Provider) membersFragmentInjectorFactoryProvider)
                                .put(
                                        BranchesFragment.class,
                                        (Provider) branchesFragmentInjectorFactoryProvider)
                                .put(
                                        MemberIDCardDialogFragment.class,
                                        (Provider) memberIDCardDialogFragmentInjectorFactoryProvider)
                                .build();

        // Wraps the fragment map. This dispatcher serves support fragments, while the
        // framework-fragment dispatcher built earlier stays empty.
        this.fragmentDispatchingInjectorProvider =
                DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
        // IGateApp_MembersInjector receives the activity, support-fragment and service
        // dispatchers. It needs none of the Application-rooted providers assigned below, so its
        // position before them causes no null capture.
        this.iGateAppMembersInjector =
                IGateApp_MembersInjector.create(
                        activityDispatchingInjectorProvider,
                        fragmentDispatchingInjectorProvider,
                        serviceDispatchingInjectorProvider);
        // builder.application is non-null here because Builder.build checked it before calling the
        // constructor. InstanceFactory hands back this same object on every get(); besides it, only
        // the DoubleCheck-wrapped cache and client providers below return one instance.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Raw cast that reuses the Application provider as the Context provider. The Application
        // object is what every factory taking a Context receives.
        this.bindContextProvider = (Provider) applicationProvider;
        // Shared preferences, the token provider and the auth interceptor are each derived from
        // the Context. That is why they are assigned after bindContextProvider and before the
        // network providers that consume the interceptor.
        this.providesSharedPreferencesProvider =
                ApplicationModule_ProvidesSharedPreferencesFactory.create(bindContextProvider);
        this.providesAccountTokenProvider =
                ApplicationModule_ProvidesAccountTokenProviderFactory.create(bindContextProvider);
        this.providesOkHttpAuthInterceptorProvider =
                NetworkModule_ProvidesOkHttpAuthInterceptorFactory.create(bindContextProvider);
        // DoubleCheck makes the cache lazy: the NetworkModule method runs on the first get() and
        // its result is reused after that, with locking for concurrent callers. The module
        // instance comes from the Builder, so initialize must not run before build has set it.
        this.providesCacheProvider = DoubleCheck.provider(
                NetworkModule_ProvidesCacheFactory.create(builder.networkModule, bindContextProvider));
        // The network chain runs from the auth interceptor and the cache to OkHttpClient, then to
        // Retrofit, then to each service. The cache and the client are singletons, so every service
        // get() builds a new Retrofit over the one client and its one cache.
        this.providesOkHttpClientProvider = DoubleCheck.provider(
                NetworkModule_ProvidesOkHttpClientFactory.create(
                        providesOkHttpAuthInterceptorProvider, providesCacheProvider));
        // Combines the singleton client with a Gson whose factory takes no inputs. The client
        // provider must already be set here, because the Retrofit factory captures the reference
        // it is given at this point.
        this.providesRetrofitProvider =
                NetworkModule_ProvidesRetrofitFactory.create(
                        providesOkHttpClientProvider, NetworkModule_ProvidesGsonFactory.create());
        // The service providers all take providesRetrofitProvider, so they must be assigned after
        // it. The subcomponents capture them later, each time a screen's subcomponent is built.
        this.providesLoginServiceProvider =
                NetworkModule_ProvidesLoginServiceFactory.create(providesRetrofitProvider);
        // The locale and error-handler providers need only the Context. Their place among the
        // service lines has no effect, since nothing in initialize reads them; only the
        // subcomponents do.
        this.providesLocaleProvider = ApplicationModule_ProvidesLocaleProviderFactory.create(bindContextProvider);
        this.providesUserServiceProvider =
                NetworkModule_ProvidesUserServiceFactory.create(providesRetrofitProvider);
        this.provideRegistrationServiceProvider =
                NetworkModule_ProvideRegistrationServiceFactory.create(providesRetrofitProvider);
        this.provideOffersServiceProvider =
                NetworkModule_ProvideOffersServiceFactory.create(providesRetrofitProvider);
        this.providesErrorHandlerProvider = ApplicationModule_ProvidesErrorHandlerFactory.create(bindContextProvider);
        // The health service provider is assigned last and read only by
        // HealthFragmentSubcomponentImpl.
        this.provideHealthServiceProvider =
                NetworkModule_ProvideHealthServiceFactory.create(providesRetrofitProvider);
    }

    /**
     * Single-use builder for the landing screen. The activity dispatcher gets a new one for each
     * injection, seeds it with the activity and then builds it.
     */
    private final class LandingActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindLandingActivity.LandingActivitySubcomponent
                    .Builder {
        /**
         * Stays null until seedInstance runs, and build refuses to go on while it is null.
         */
        private LandingActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindLandingActivity.LandingActivitySubcomponent build() {
            if (seedInstance == null) {
                // Reached when build is called without a seed. build() on a fresh builder throws
                // IllegalStateException with the message
                // "sa.com.cyvonor.familyApp.presentation.landing.LandingActivity must be set".
                throw new IllegalStateException(LandingActivity.class.getCanonicalName() + " must be set");
            }
            return new LandingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LandingActivity seedInstance) {
            // checkNotNull throws NullPointerException on a null argument. A null seed therefore
            // fails here, before build could report it as missing.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * The landing subcomponent reads nothing from the seed after the null check. Its only injected
     * dependency is the outer providesSharedPreferencesProvider.
     */
    private final class LandingActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindLandingActivity.LandingActivitySubcomponent {
        private MembersInjector<LandingActivity> landingActivityMembersInjector;

        private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final LandingActivitySubcomponentBuilder builder) {

            // Builds a members injector for each subcomponent instance. The inner class reads the
            // outer field directly, so the outer initialize must have finished, which holds
            // because builders are reachable only after build returns.
            this.landingActivityMembersInjector =
                    LandingActivity_MembersInjector.create(providesSharedPreferencesProvider);
        }

        @Override
        public void inject(LandingActivity activity) {
            // Writes the preferences into the activity's injectable members, once per dispatch for
            // this subcomponent.
            landingActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Same contract as the landing builder: a seed is required, and null is rejected both on set
     * and on build.
     */
    private final class LoginActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Builds the login presenter graph for one LoginActivity. The activity itself is the view, and
     * the presenter gets a LoginInteractor made from a login repository and a user repository.
     */
    private final class LoginActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent {
        /**
         * Returns the seeded LoginActivity. It is aliased below as the LoginContract.View
         * provider, so the presenter's view is the very activity being injected.
         */
        private Provider<LoginActivity> seedInstanceProvider;

        private Provider<LoginRepository> providesLoginRepositoryProvider;

        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<LoginInteractor> providesLoginInteractorProvider;

        private Provider<LoginContract.View> bindsActivityProvider;

        private Provider<LoginContract.Presenter> providesLoginPresenterProvider;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final LoginActivitySubcomponentBuilder builder) {

            // builder.seedInstance is non-null here because build checked it, and InstanceFactory
            // wraps that exact activity object.
            this.seedInstanceProvider = InstanceFactory.<LoginActivity>create(builder.seedInstance);
            // Raw cast that relies on LoginActivity being usable as a LoginContract.View. The
            // presenter factory receives this alias, not a separate view object.
            this.bindsActivityProvider =
                    (Provider) seedInstanceProvider;
            // Uses the same LoginModule factories imported at the top, written with full names.
            // The repository takes the token provider plus the login service, user service and
            // locale provider from the outer component.
            this.providesLoginRepositoryProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesLoginServiceProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            // The user repository from LoginModule takes the token provider, the user service and
            // the locale provider, but no user database.
            this.providesUserRepositoryProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            // The interactor receives both repository providers, so it depends on login and user
            // data together.
            this.providesLoginInteractorProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginInteractorFactory.create(
                            providesLoginRepositoryProvider, providesUserRepositoryProvider);
            // Order matters here: bindsActivityProvider and the interactor provider must already
            // be set, since the factory stores whatever references it is given.
            this.providesLoginPresenterProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginPresenterFactory.create(
                            bindsActivityProvider, providesLoginInteractorProvider);
            // The activity receives the presenter provider plus the shared preferences provider
            // from the outer component.
            this.loginActivityMembersInjector =
                    LoginActivity_MembersInjector.create(
                            providesLoginPresenterProvider, providesSharedPreferencesProvider);
        }

        @Override
        public void inject(LoginActivity activity) {
            // Delegates to the injector built in initialize. A second inject on the same
            // subcomponent reuses those providers, and the presenter factory is asked again for a
            // presenter.
            loginActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * OTP builder with the same seed checks as the other builders.
     */
    private final class OTPActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent.Builder {
        private OTPActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent build() {
            if (seedInstance == null) {
                // Thrown when build runs without a seed, with the message
                // "sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity must be set".
                throw new IllegalStateException(OTPActivity.class.getCanonicalName() + " must be set");
            }
            return new OTPActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OTPActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * OTP screen graph: one presenter that combines a LoginInteractor and a
     * RegistrationInteractor, with the OTPActivity as its view. It builds its own login and user
     * repository providers instead of sharing the login subcomponent's provider objects.
     */
    private final class OTPActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent {
        private Provider<LoginRepository> providesLoginRepositoryProvider;

        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<LoginInteractor> providesLoginInteractorProvider;

        private Provider<RegistrationRepository> registrationRepositoryProvider;

        private Provider<RegistrationInteractor> providesRegistrationInteractorProvider;

        private Provider<OTPContract.Presenter> provideOTPPresenterProvider;

        private Provider<OTPActivity> seedInstanceProvider;

        private Provider<OTPContract.View> bindsOTPActivityProvider;

        private MembersInjector<OTPActivity> oTPActivityMembersInjector;

        private OTPActivitySubcomponentImpl(OTPActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final OTPActivitySubcomponentBuilder builder) {
            // The seed provider and its view alias are assigned first. Only the presenter factory
            // further down reads the view alias, so it must exist before that statement.
            this.seedInstanceProvider = InstanceFactory.<OTPActivity>create(builder.seedInstance);
            this.bindsOTPActivityProvider =
                    (Provider) seedInstanceProvider;
            this.providesLoginRepositoryProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesLoginServiceProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.providesUserRepositoryProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.providesLoginInteractorProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesLoginInteractorFactory.create(
                            providesLoginRepositoryProvider, providesUserRepositoryProvider);
            // Builds RegistrationRepository through RegistrationRepository_Factory rather than a
            // LoginModule method. The inputs are a no-op members injector, the registration
            // service, a user database from ApplicationModule_ProvidesUserDatabaseFactory.create()
            // with no arguments, the token provider and the locale provider.
            this.registrationRepositoryProvider =
                    RegistrationRepository_Factory.create(
                            MembersInjectors.<RegistrationRepository>noOp(),
                            provideRegistrationServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            // The registration interactor depends only on the registration repository provider set
            // just above.
            this.providesRegistrationInteractorProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvidesRegistrationInteractorFactory.create(
                            registrationRepositoryProvider);
            // The presenter takes the view and both interactors, so this one presenter reaches the
            // login, user and registration repositories.
            this.provideOTPPresenterProvider =
                    sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule_ProvideOTPPresenterFactory.create(
                            bindsOTPActivityProvider,
                            providesLoginInteractorProvider,
                            providesRegistrationInteractorProvider);
            // Unlike LoginActivity, the OTP activity's injector takes only the presenter, without
            // preferences.
            this.oTPActivityMembersInjector =
                    OTPActivity_MembersInjector.create(provideOTPPresenterProvider);
        }

        @Override
        public void inject(OTPActivity activity) {
            oTPActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Navigation builder; its build message names NavigationActivity when no seed was set.
     */
    private final class NavigationActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindNavigationActivity.NavigationActivitySubcomponent
                    .Builder {
        private NavigationActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindNavigationActivity.NavigationActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NavigationActivity.class.getCanonicalName() + " must be set");
            }
            return new NavigationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NavigationActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Navigation graph: a CommonInteractor over a UserRepository and shared preferences feeds the
     * navigation presenter, with the activity as its view.
     */
    private final class NavigationActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindNavigationActivity.NavigationActivitySubcomponent {
        private Provider<UserRepository> userRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private Provider<NavigationContract.Presenter> provideNavigationPresenterProvider;

        private Provider<NavigationActivity> seedInstanceProvider;

        private Provider<NavigationContract.View> bindNavigationViewProvider;

        private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

        private NavigationActivitySubcomponentImpl(NavigationActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final NavigationActivitySubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<NavigationActivity>create(builder.seedInstance);
            this.bindNavigationViewProvider =
                    (Provider) seedInstanceProvider;
            // This UserRepository comes from UserRepository_Factory with a no-op members injector,
            // the user service, a user database, the token provider and the locale provider. The
            // login-family subcomponents use LoginModule_ProvidesUserRepositoryFactory instead,
            // which takes no database.
            this.userRepositoryProvider =
                    sa.com.cyvonor.familyApp.domain.repository.UserRepository_Factory.create(
                            MembersInjectors.<UserRepository>noOp(),
                            providesUserServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            // Uses NavigationModule's CommonInteractor factory, not LoginModule's. Both take a
            // user repository and shared preferences.
            this.provideCommonInteractorProvider =
                    NavigationModule_ProvideCommonInteractorFactory.create(
                            userRepositoryProvider, providesSharedPreferencesProvider);
            this.provideNavigationPresenterProvider =
                    NavigationModule_ProvideNavigationPresenterFactory.create(
                            bindNavigationViewProvider, provideCommonInteractorProvider);
            // The activity receives both the presenter and the preferences provider.
            this.navigationActivityMembersInjector =
                    NavigationActivity_MembersInjector.create(
                            provideNavigationPresenterProvider, providesSharedPreferencesProvider);
        }

        @Override
        public void inject(NavigationActivity activity) {
            navigationActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Offer-detail builder with the same null checks as every other builder here.
     */
    private final class OfferDetailActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindOfferDetailActivity.OfferDetailActivitySubcomponent
                    .Builder {
        private OfferDetailActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindOfferDetailActivity
                .OfferDetailActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OfferDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OfferDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferDetailActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Offer-detail graph: an offers repository feeds an OffersInteractor, which feeds the details
     * presenter with the activity as its view. The error localizer bypasses the presenter and goes
     * straight to the activity.
     */
    private final class OfferDetailActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindOfferDetailActivity
                    .OfferDetailActivitySubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<OfferDetailContract.Presenter> provideOfferDetailsPresenterProvider;

        private Provider<OfferDetailActivity> seedInstanceProvider;

        private Provider<OfferDetailContract.View> bindsOfferDetailViewProvider;

        private MembersInjector<OfferDetailActivity> offerDetailActivityMembersInjector;

        private OfferDetailActivitySubcomponentImpl(OfferDetailActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final OfferDetailActivitySubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<OfferDetailActivity>create(builder.seedInstance);
            this.bindsOfferDetailViewProvider =
                    (Provider) seedInstanceProvider;
            // OffersModule's repository factory takes the offers service, a user database from a
            // no-argument factory, the token provider and the locale provider. The same four
            // inputs recur in every offers-related subcomponent below.
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            // The details presenter is created from the view alias and the interactor, both of
            // which are assigned above.
            this.provideOfferDetailsPresenterProvider =
                    OffersModule_ProvideOfferDetailsPresenterFactory.create(
                            bindsOfferDetailViewProvider, provideOffersInteractorProvider);
            // The activity receives the presenter and the outer error localizer provider.
            this.offerDetailActivityMembersInjector =
                    OfferDetailActivity_MembersInjector.create(
                            provideOfferDetailsPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(OfferDetailActivity activity) {
            offerDetailActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Registration builder. build does not clear the seed, so calling build twice after one seed
     * returns two separate subcomponents for the same activity.
     */
    private final class RegistrationActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindRegistrationActivity.RegistrationActivitySubcomponent
                    .Builder {
        private RegistrationActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindRegistrationActivity.RegistrationActivitySubcomponent
        build() {
            if (seedInstance == null) {
                // The message here is
                // "sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity
                // must be set", using the package name as it is spelled.
                throw new IllegalStateException(
                        RegistrationActivity.class.getCanonicalName() + " must be set");
            }
            return new RegistrationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegistrationActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Registration graph: a RegistrationRepository feeds a RegistrationInteractor from
     * LoginModule, which feeds the registration presenter with the activity as its view.
     */
    private final class RegistrationActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindRegistrationActivity.RegistrationActivitySubcomponent {
        private Provider<RegistrationRepository> registrationRepositoryProvider;

        private Provider<RegistrationInteractor> providesRegistrationInteractorProvider;

        private Provider<RegistrationActivity> seedInstanceProvider;

        private Provider<RegistrationContract.Presenter> provideRegistrationPresenterProvider;

        private Provider<RegistrationContract.View> bindsRegistrationActivityProvider;

        private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

        private RegistrationActivitySubcomponentImpl(RegistrationActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final RegistrationActivitySubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<RegistrationActivity>create(builder.seedInstance);
            this.bindsRegistrationActivityProvider =
                    (Provider) seedInstanceProvider;
            // Same five inputs as the OTP subcomponent's registration repository, but built as a
            // separate provider object for this subcomponent.
            this.registrationRepositoryProvider =
                    RegistrationRepository_Factory.create(
                            MembersInjectors.<RegistrationRepository>noOp(),
                            provideRegistrationServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.providesRegistrationInteractorProvider =
                    LoginModule_ProvidesRegistrationInteractorFactory.create(
                            registrationRepositoryProvider);
            this.provideRegistrationPresenterProvider =
                    LoginModule_ProvideRegistrationPresenterFactory.create(
                            bindsRegistrationActivityProvider,
                            providesRegistrationInteractorProvider);
            // Only the presenter is injected; neither preferences nor the error localizer reach
            // this activity.
            this.registrationActivityMembersInjector =
                    RegistrationActivity_MembersInjector.create(provideRegistrationPresenterProvider);
        }

        @Override
        public void inject(RegistrationActivity activity) {
            registrationActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for OfferAttachmentView, which is routed through the activity map. Its checks match
     * those of the other builders.
     */
    private final class OfferAttachmentViewSubcomponentBuilder
            extends IGateComponentBindingModule_BindsOfferAttachmentView.OfferAttachmentViewSubcomponent
                    .Builder {
        private OfferAttachmentView seedInstance;

        @Override
        public IGateComponentBindingModule_BindsOfferAttachmentView.OfferAttachmentViewSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OfferAttachmentView.class.getCanonicalName() + " must be set");
            }
            return new OfferAttachmentViewSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferAttachmentView seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Attachment graph: the offers repository-to-interactor chain feeds OffersModule's attachment
     * presenter, with the seeded OfferAttachmentView as its view.
     */
    private final class OfferAttachmentViewSubcomponentImpl
            implements IGateComponentBindingModule_BindsOfferAttachmentView.OfferAttachmentViewSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<OfferAttachmentViewContract.Presenter> provideOfferAttachmentViewPresenterProvider;

        private Provider<OfferAttachmentView> seedInstanceProvider;

        private Provider<OfferAttachmentViewContract.View> bindsOfferAttachmentViewProvider;

        private MembersInjector<OfferAttachmentView> offerAttachmentViewMembersInjector;

        private OfferAttachmentViewSubcomponentImpl(OfferAttachmentViewSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final OfferAttachmentViewSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<OfferAttachmentView>create(builder.seedInstance);
            this.bindsOfferAttachmentViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideOfferAttachmentViewPresenterProvider =
                    OffersModule_ProvideOfferAttachmentViewPresenterFactory.create(
                            bindsOfferAttachmentViewProvider, provideOffersInteractorProvider);
            // The view receives the presenter and the error localizer, like the other offers
            // screens.
            this.offerAttachmentViewMembersInjector =
                    OfferAttachmentView_MembersInjector.create(
                            provideOfferAttachmentViewPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(OfferAttachmentView view) {
            offerAttachmentViewMembersInjector.injectMembers(view);
        }
    }

    /**
     * Builder for HealthFilterActivity, the last activity-side entry.
     */
    private final class HealthFilterActivitySubcomponentBuilder
            extends IGateComponentBindingModule_BindHealthFilterActivity.HealthFilterActivitySubcomponent
                    .Builder {
        private HealthFilterActivity seedInstance;

        @Override
        public IGateComponentBindingModule_BindHealthFilterActivity.HealthFilterActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HealthFilterActivity.class.getCanonicalName() + " must be set");
            }
            return new HealthFilterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HealthFilterActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Like the landing subcomponent, this one reads nothing from the seed after the null check and
     * injects only shared preferences.
     */
    private final class HealthFilterActivitySubcomponentImpl
            implements IGateComponentBindingModule_BindHealthFilterActivity.HealthFilterActivitySubcomponent {
        private MembersInjector<HealthFilterActivity> healthFilterActivityMembersInjector;

        private HealthFilterActivitySubcomponentImpl(HealthFilterActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final HealthFilterActivitySubcomponentBuilder builder) {

            this.healthFilterActivityMembersInjector =
                    HealthFilterActivity_MembersInjector.create(providesSharedPreferencesProvider);
        }

        @Override
        public void inject(HealthFilterActivity activity) {
            healthFilterActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for OffersDashboardFragment, the first entry of the fragment map.
     */
    private final class OffersDashboardFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindOffersCategoriesFragment
                    .OffersDashboardFragmentSubcomponent.Builder {
        private OffersDashboardFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindOffersCategoriesFragment
                .OffersDashboardFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                // The message here is
                // "sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment
                // must be set".
                throw new IllegalStateException(OffersDashboardFragment.class.getCanonicalName() + " must be set");
            }
            return new OffersDashboardFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OffersDashboardFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Dashboard graph: an offers repository feeds an OffersInteractor, which feeds OffersModule's
     * categories presenter with the fragment as its OffersDashboardContract.View.
     */
    private final class OffersDashboardFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindOffersCategoriesFragment
                    .OffersDashboardFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<OffersDashboardContract.Presenter> provideCategoriesPresenterProvider;

        private Provider<OffersDashboardFragment> seedInstanceProvider;

        private Provider<OffersDashboardContract.View> bindsCategoriesViewProvider;

        private MembersInjector<OffersDashboardFragment> offersDashboardFragmentMembersInjector;

        private OffersDashboardFragmentSubcomponentImpl(OffersDashboardFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final OffersDashboardFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<OffersDashboardFragment>create(builder.seedInstance);
            // The fragment itself serves as the view, through the same raw-cast aliasing used by
            // every screen here that has a presenter.
            this.bindsCategoriesViewProvider =
                    (Provider) seedInstanceProvider;
            // A new repository provider is built for each subcomponent instance, so two dashboard
            // fragments never share provider objects. Both still read the same outer service,
            // token and locale providers.
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideCategoriesPresenterProvider =
                    OffersModule_ProvideCategoriesPresenterFactory.create(
                            bindsCategoriesViewProvider, provideOffersInteractorProvider);
            // The fragment receives the presenter and the shared error localizer provider.
            this.offersDashboardFragmentMembersInjector =
                    OffersDashboardFragment_MembersInjector.create(
                            provideCategoriesPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(OffersDashboardFragment fragment) {
            offersDashboardFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Subcategory builder with the standard seed checks.
     */
    private final class SubcategoryFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindSubcategoryFragment
                    .SubcategoryFragmentSubcomponent.Builder {
        private SubcategoryFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindSubcategoryFragment.SubcategoryFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SubcategoryFragment.class.getCanonicalName() + " must be set");
            }
            return new SubcategoryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SubcategoryFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcategory graph, the same shape as the dashboard one, ending in the subcategories
     * presenter with the fragment as its SubcategoryContract.View.
     */
    private final class SubcategoryFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindSubcategoryFragment
                    .SubcategoryFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<SubcategoryContract.Presenter> provideSubcategoriesPresenterProvider;

        private Provider<SubcategoryFragment> seedInstanceProvider;

        private Provider<SubcategoryContract.View> bindsSubcategoriesViewProvider;

        private MembersInjector<SubcategoryFragment> subcategoryFragmentMembersInjector;

        private SubcategoryFragmentSubcomponentImpl(SubcategoryFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final SubcategoryFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<SubcategoryFragment>create(builder.seedInstance);
            this.bindsSubcategoriesViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideSubcategoriesPresenterProvider =
                    OffersModule_ProvideSubcategoriesPresenterFactory.create(
                            bindsSubcategoriesViewProvider, provideOffersInteractorProvider);
            // The fragment injector receives the presenter and the shared error localizer.
            this.subcategoryFragmentMembersInjector =
                    SubcategoryFragment_MembersInjector.create(
                            provideSubcategoriesPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(SubcategoryFragment fragment) {
            subcategoryFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * All-offers builder with the standard seed checks.
     */
    private final class AllOffersFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindAllOffersFragment.AllOffersFragmentSubcomponent
                    .Builder {
        private AllOffersFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindAllOffersFragment.AllOffersFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AllOffersFragment.class.getCanonicalName() + " must be set");
            }
            return new AllOffersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllOffersFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * All-offers graph with the same repository and interactor chain, ending in OffersModule's
     * all-offers presenter.
     */
    private final class AllOffersFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindAllOffersFragment.AllOffersFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<AllOffersContract.Presenter> provideAllOffersPresenterProvider;

        private Provider<AllOffersFragment> seedInstanceProvider;

        private Provider<AllOffersContract.View> bindsAllOffersViewProvider;

        private MembersInjector<AllOffersFragment> allOffersFragmentMembersInjector;

        private AllOffersFragmentSubcomponentImpl(AllOffersFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final AllOffersFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<AllOffersFragment>create(builder.seedInstance);
            this.bindsAllOffersViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            // The presenter receives the fragment as its AllOffersContract.View along with the
            // interactor.
            this.provideAllOffersPresenterProvider =
                    OffersModule_ProvideAllOffersPresenterFactory.create(
                            bindsAllOffersViewProvider, provideOffersInteractorProvider);
            this.allOffersFragmentMembersInjector =
                    AllOffersFragment_MembersInjector.create(
                            provideAllOffersPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(AllOffersFragment fragment) {
            allOffersFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Map builder with the standard seed checks.
     */
    private final class SubcategoryMapFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindSubcategoryMapFragment
                    .SubcategoryMapFragmentSubcomponent.Builder {
        private SubcategoryMapFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindSubcategoryMapFragment
                .SubcategoryMapFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SubcategoryMapFragment.class.getCanonicalName() + " must be set");
            }
            return new SubcategoryMapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SubcategoryMapFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Map graph: the fragment is bound as MapContract.View, and the map presenter receives the
     * offers interactor chain.
     */
    private final class SubcategoryMapFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindSubcategoryMapFragment
                    .SubcategoryMapFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<MapContract.Presenter> provideMapPresenterProvider;

        private Provider<SubcategoryMapFragment> seedInstanceProvider;

        private Provider<MapContract.View> bindSubcategoryMapViewProvider;

        private MembersInjector<SubcategoryMapFragment> subcategoryMapFragmentMembersInjector;

        private SubcategoryMapFragmentSubcomponentImpl(SubcategoryMapFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final SubcategoryMapFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<SubcategoryMapFragment>create(builder.seedInstance);
            this.bindSubcategoryMapViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideMapPresenterProvider =
                    OffersModule_ProvideMapPresenterFactory.create(
                            bindSubcategoryMapViewProvider, provideOffersInteractorProvider);
            // The map fragment receives its presenter and the error localizer.
            this.subcategoryMapFragmentMembersInjector =
                    SubcategoryMapFragment_MembersInjector.create(
                            provideMapPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(SubcategoryMapFragment fragment) {
            subcategoryMapFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Favorites builder with the standard seed checks.
     */
    private final class UserFavoritesFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindUserFavoritesFragment
                    .UserFavoritesFragmentSubcomponent.Builder {
        private UserFavoritesFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindUserFavoritesFragment
                .UserFavoritesFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserFavoritesFragment.class.getCanonicalName() + " must be set");
            }
            return new UserFavoritesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserFavoritesFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Favorites graph: the favorites presenter is built on the offers interactor, not on a user
     * repository.
     */
    private final class UserFavoritesFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindUserFavoritesFragment
                    .UserFavoritesFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<UserFavoritesContract.Presenter> provideUserFavoritesPresenterProvider;

        private Provider<UserFavoritesFragment> seedInstanceProvider;

        private Provider<UserFavoritesContract.View> bindsUserFavoritesViewProvider;

        private MembersInjector<UserFavoritesFragment> userFavoritesFragmentMembersInjector;

        private UserFavoritesFragmentSubcomponentImpl(UserFavoritesFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final UserFavoritesFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider =
                    InstanceFactory.<UserFavoritesFragment>create(builder.seedInstance);
            this.bindsUserFavoritesViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideUserFavoritesPresenterProvider =
                    OffersModule_ProvideUserFavoritesPresenterFactory.create(
                            bindsUserFavoritesViewProvider, provideOffersInteractorProvider);
            // The favorites fragment receives its presenter and the error localizer.
            this.userFavoritesFragmentMembersInjector =
                    UserFavoritesFragment_MembersInjector.create(
                            provideUserFavoritesPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(UserFavoritesFragment fragment) {
            userFavoritesFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Settings builder with the standard seed checks.
     */
    private final class SettingsFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent
                    .Builder {
        private SettingsFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
            }
            return new SettingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Settings graph, the widest among the fragments. Login and user repositories feed a
     * LoginInteractor, the same user repository also feeds a CommonInteractor, and the presenter
     * takes both interactors plus the fragment as its view.
     */
    private final class SettingsFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
        private Provider<SettingsFragment> seedInstanceProvider;

        private Provider<LoginRepository> providesLoginRepositoryProvider;

        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<LoginInteractor> providesLoginInteractorProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private Provider<SettingsContract.Presenter> provideSettingsPresenterProvider;

        private Provider<SettingsContract.View> bindsSettingsViewProvider;

        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final SettingsFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider = InstanceFactory.<SettingsFragment>create(builder.seedInstance);
            this.bindsSettingsViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesLoginRepositoryProvider =
                    LoginModule_ProvidesLoginRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesLoginServiceProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            // This user repository provider is passed to both the login interactor factory and the
            // common interactor factory, so it must be set before either of them.
            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.providesLoginInteractorProvider =
                    LoginModule_ProvidesLoginInteractorFactory.create(
                            providesLoginRepositoryProvider, providesUserRepositoryProvider);
            // LoginModule's CommonInteractor factory, taking the user repository and shared
            // preferences.
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            // The presenter factory takes three providers, all assigned above: the view alias, the
            // LoginInteractor and the CommonInteractor.
            this.provideSettingsPresenterProvider =
                    LoginModule_ProvideSettingsPresenterFactory.create(
                            bindsSettingsViewProvider,
                            providesLoginInteractorProvider,
                            provideCommonInteractorProvider);
            this.settingsFragmentMembersInjector =
                    SettingsFragment_MembersInjector.create(
                            provideSettingsPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            settingsFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Health builder with the standard seed checks.
     */
    private final class HealthFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent.Builder {
        private HealthFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HealthFragment.class.getCanonicalName() + " must be set");
            }
            return new HealthFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HealthFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Health graph: HealthModule's repository (health service, user database, token, locale) feeds
     * the interactor, which feeds the presenter with the fragment as its HealthContract.View.
     */
    private final class HealthFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent {
        private Provider<HealthRepository> providesHealthRepositoryProvider;

        private Provider<HealthInteractor> provideHealthInteractorProvider;

        private Provider<HealthContract.Presenter> provideHealthPresenterProvider;

        private Provider<HealthFragment> seedInstanceProvider;

        private Provider<HealthContract.View> bindsHealthViewProvider;

        private MembersInjector<HealthFragment> healthFragmentMembersInjector;

        private HealthFragmentSubcomponentImpl(HealthFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final HealthFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider = InstanceFactory.<HealthFragment>create(builder.seedInstance);
            this.bindsHealthViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesHealthRepositoryProvider =
                    HealthModule_ProvidesHealthRepositoryFactory.create(
                            provideHealthServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideHealthInteractorProvider =
                    HealthModule_ProvideHealthInteractorFactory.create(providesHealthRepositoryProvider);
            this.provideHealthPresenterProvider =
                    HealthModule_ProvideHealthPresenterFactory.create(
                            bindsHealthViewProvider, provideHealthInteractorProvider);
            // The health fragment receives its presenter and the error localizer.
            this.healthFragmentMembersInjector =
                    HealthFragment_MembersInjector.create(
                            provideHealthPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(HealthFragment fragment) {
            healthFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Health-list builder; it still checks the seed even though the subcomponent it builds reads
     * nothing from it.
     */
    private final class HealthListFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindHealthListFragment.HealthListFragmentSubcomponent
                    .Builder {
        private HealthListFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindHealthListFragment.HealthListFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HealthListFragment.class.getCanonicalName() + " must be set");
            }
            return new HealthListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HealthListFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * The seed set on the builder is checked for null and then discarded; nothing is stored, since
     * there is nothing to inject.
     */
    private final class HealthListFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindHealthListFragment.HealthListFragmentSubcomponent {
        private HealthListFragmentSubcomponentImpl(HealthListFragmentSubcomponentBuilder builder) {

            // This object won't have any injectable members, so this is a no-op.
        }

        @Override
        public void inject(HealthListFragment fragment) {
            // MembersInjectors.noOp leaves the fragment untouched. The call still returns
            // normally, so dispatch for HealthListFragment completes without error.
            MembersInjectors.<HealthListFragment>noOp().injectMembers(fragment);
        }
    }

    /**
     * ID card dialog builder with the standard seed checks.
     */
    private final class IDCardDialogFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindIDCardDialogFragment.IDCardDialogFragmentSubcomponent
                    .Builder {
        private IDCardDialogFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindIDCardDialogFragment.IDCardDialogFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IDCardDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new IDCardDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IDCardDialogFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * No presenter here: the dialog receives a CommonInteractor built from a LoginModule user
     * repository and shared preferences. The seeded fragment is not bound as a view.
     */
    private final class IDCardDialogFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindIDCardDialogFragment
                    .IDCardDialogFragmentSubcomponent {
        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private MembersInjector<IDCardDialogFragment> iDCardDialogFragmentMembersInjector;

        private IDCardDialogFragmentSubcomponentImpl(IDCardDialogFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final IDCardDialogFragmentSubcomponentBuilder builder) {

            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            // The only injected member is the CommonInteractor provider's product.
            this.iDCardDialogFragmentMembersInjector =
                    IDCardDialogFragment_MembersInjector.create(provideCommonInteractorProvider);
        }

        @Override
        public void inject(IDCardDialogFragment fragment) {
            iDCardDialogFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Front ID card builder with the standard seed checks.
     */
    private final class IDCardFrontFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindIDCardFrontFragment.IDCardFrontFragmentSubcomponent
                    .Builder {
        private IDCardFrontFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindIDCardFrontFragment.IDCardFrontFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IDCardFrontFragment.class.getCanonicalName() + " must be set");
            }
            return new IDCardFrontFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IDCardFrontFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same wiring as IDCardDialogFragmentSubcomponentImpl, with each subcomponent creating its own
     * repository and interactor providers.
     */
    private final class IDCardFrontFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindIDCardFrontFragment
                    .IDCardFrontFragmentSubcomponent {
        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private MembersInjector<IDCardFrontFragment> iDCardFrontFragmentMembersInjector;

        private IDCardFrontFragmentSubcomponentImpl(IDCardFrontFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final IDCardFrontFragmentSubcomponentBuilder builder) {

            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            this.iDCardFrontFragmentMembersInjector =
                    IDCardFrontFragment_MembersInjector.create(provideCommonInteractorProvider);
        }

        @Override
        public void inject(IDCardFrontFragment fragment) {
            iDCardFrontFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Back ID card builder; the seed is checked but not used by the subcomponent.
     */
    private final class IdCardBackFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindIdCardBackFragment.IdCardBackFragmentSubcomponent
                    .Builder {
        private IdCardBackFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindIdCardBackFragment.IdCardBackFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IdCardBackFragment.class.getCanonicalName() + " must be set");
            }
            return new IdCardBackFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IdCardBackFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Like the health-list subcomponent, this one injects nothing; its map entry exists so that
     * dispatch for IdCardBackFragment finds a handler.
     */
    private final class IdCardBackFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindIdCardBackFragment.IdCardBackFragmentSubcomponent {
        private IdCardBackFragmentSubcomponentImpl(IdCardBackFragmentSubcomponentBuilder builder) {

            // This object won't have any injectable members, so this is a no-op.
        }

        @Override
        public void inject(IdCardBackFragment fragment) {
            MembersInjectors.<IdCardBackFragment>noOp().injectMembers(fragment);
        }
    }

    /**
     * QR code sheet builder with the standard seed checks.
     */
    private final class QRCodeBottomSheetSubcomponentBuilder
            extends IGateComponentBindingModule_BindQRCodeBottomSheet.QRCodeBottomSheetSubcomponent
                    .Builder {
        private QRCodeBottomSheet seedInstance;

        @Override
        public IGateComponentBindingModule_BindQRCodeBottomSheet.QRCodeBottomSheetSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(QRCodeBottomSheet.class.getCanonicalName() + " must be set");
            }
            return new QRCodeBottomSheetSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(QRCodeBottomSheet seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * The QR code sheet gets the same CommonInteractor wiring as the ID card dialogs: a
     * LoginModule user repository plus shared preferences.
     */
    private final class QRCodeBottomSheetSubcomponentImpl
            implements IGateComponentBindingModule_BindQRCodeBottomSheet.QRCodeBottomSheetSubcomponent {
        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private MembersInjector<QRCodeBottomSheet> qRCodeBottomSheetMembersInjector;

        private QRCodeBottomSheetSubcomponentImpl(QRCodeBottomSheetSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final QRCodeBottomSheetSubcomponentBuilder builder) {

            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            this.qRCodeBottomSheetMembersInjector =
                    QRCodeBottomSheet_MembersInjector.create(provideCommonInteractorProvider);
        }

        @Override
        public void inject(QRCodeBottomSheet sheet) {
            qRCodeBottomSheetMembersInjector.injectMembers(sheet);
        }
    }

    /**
     * Members builder with the standard seed checks.
     */
    private final class MembersFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindMembersFragment.MembersFragmentSubcomponent
                    .Builder {
        private MembersFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindMembersFragment.MembersFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MembersFragment.class.getCanonicalName() + " must be set");
            }
            return new MembersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MembersFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Members graph: a CommonInteractor, not a LoginInteractor, feeds LoginModule's members
     * presenter, with the fragment as its MembersContract.View.
     */
    private final class MembersFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindMembersFragment.MembersFragmentSubcomponent {
        private Provider<MembersFragment> seedInstanceProvider;

        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private Provider<MembersContract.Presenter> provideMembersPresenterProvider;

        private Provider<MembersContract.View> bindsMembersViewProvider;

        private MembersInjector<MembersFragment> membersFragmentMembersInjector;

        private MembersFragmentSubcomponentImpl(MembersFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final MembersFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider = InstanceFactory.<MembersFragment>create(builder.seedInstance);
            this.bindsMembersViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            this.provideMembersPresenterProvider =
                    LoginModule_ProvideMembersPresenterFactory.create(
                            bindsMembersViewProvider, provideCommonInteractorProvider);
            // The members fragment receives its presenter and the error localizer.
            this.membersFragmentMembersInjector =
                    MembersFragment_MembersInjector.create(
                            provideMembersPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(MembersFragment fragment) {
            membersFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Branches builder with the standard seed checks.
     */
    private final class BranchesFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindBranchesFragment.BranchesFragmentSubcomponent
                    .Builder {
        private BranchesFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindBranchesFragment.BranchesFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BranchesFragment.class.getCanonicalName() + " must be set");
            }
            return new BranchesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BranchesFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Branches graph: it reuses the offers repository and interactor chain and ends in
     * OffersModule's branches presenter. The fragment receives that presenter and the error
     * localizer.
     */
    private final class BranchesFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindBranchesFragment.BranchesFragmentSubcomponent {
        private Provider<OffersRepository> providesOffersRepositoryProvider;

        private Provider<OffersInteractor> provideOffersInteractorProvider;

        private Provider<BranchesContract.Presenter> provideBranchesPresenterProvider;

        private Provider<BranchesFragment> seedInstanceProvider;

        private Provider<BranchesContract.View> bindsBranchesViewProvider;

        private MembersInjector<BranchesFragment> branchesFragmentMembersInjector;

        private BranchesFragmentSubcomponentImpl(BranchesFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final BranchesFragmentSubcomponentBuilder builder) {

            this.seedInstanceProvider = InstanceFactory.<BranchesFragment>create(builder.seedInstance);
            this.bindsBranchesViewProvider =
                    (Provider) seedInstanceProvider;
            this.providesOffersRepositoryProvider =
                    OffersModule_ProvidesOffersRepositoryFactory.create(
                            provideOffersServiceProvider,
                            ApplicationModule_ProvidesUserDatabaseFactory.create(),
                            providesAccountTokenProvider,
                            providesLocaleProvider);
            this.provideOffersInteractorProvider =
                    OffersModule_ProvideOffersInteractorFactory.create(providesOffersRepositoryProvider);
            this.provideBranchesPresenterProvider =
                    OffersModule_ProvideBranchesPresenterFactory.create(
                            bindsBranchesViewProvider, provideOffersInteractorProvider);
            this.branchesFragmentMembersInjector =
                    BranchesFragment_MembersInjector.create(
                            provideBranchesPresenterProvider, providesErrorHandlerProvider);
        }

        @Override
        public void inject(BranchesFragment fragment) {
            branchesFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Member ID card builder, the last entry in the fragment map.
     */
    private final class MemberIDCardDialogFragmentSubcomponentBuilder
            extends IGateComponentBindingModule_BindMemberIDCardDialogFragment
                    .MemberIDCardDialogFragmentSubcomponent.Builder {
        private MemberIDCardDialogFragment seedInstance;

        @Override
        public IGateComponentBindingModule_BindMemberIDCardDialogFragment
                .MemberIDCardDialogFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MemberIDCardDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new MemberIDCardDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MemberIDCardDialogFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same CommonInteractor-only wiring as the other ID card subcomponents, with no presenter and
     * no view binding.
     */
    private final class MemberIDCardDialogFragmentSubcomponentImpl
            implements IGateComponentBindingModule_BindMemberIDCardDialogFragment
                    .MemberIDCardDialogFragmentSubcomponent {
        private Provider<UserRepository> providesUserRepositoryProvider;

        private Provider<CommonInteractor> provideCommonInteractorProvider;

        private MembersInjector<MemberIDCardDialogFragment> memberIDCardDialogFragmentMembersInjector;

        private MemberIDCardDialogFragmentSubcomponentImpl(MemberIDCardDialogFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        private void initialize(final MemberIDCardDialogFragmentSubcomponentBuilder builder) {

            this.providesUserRepositoryProvider =
                    LoginModule_ProvidesUserRepositoryFactory.create(
                            providesAccountTokenProvider,
                            providesUserServiceProvider,
                            providesLocaleProvider);
            this.provideCommonInteractorProvider =
                    LoginModule_ProvideCommonInteractorFactory.create(
                            providesUserRepositoryProvider, providesSharedPreferencesProvider);
            this.memberIDCardDialogFragmentMembersInjector =
                    MemberIDCardDialogFragment_MembersInjector.create(
                            provideCommonInteractorProvider);
        }

        @Override
        public void inject(MemberIDCardDialogFragment fragment) {
            memberIDCardDialogFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Top-level builder obtained from builder(). An application is required, while networkModule
     * falls back to a new instance.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        /**
         * Nothing in this class assigns networkModule before build, so build creates a new
         * NetworkModule on each call. The cache provider is the only reader of it.
         */
        private NetworkModule networkModule;

        /**
         * Required input that stays null until application() is called.
         */
        private Application application;

        @Override
        public ApplicationComponent build() {
            // Defaults are filled before the required-input check, so a missing Application still
            // throws after a NetworkModule has been made.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (application == null) {
                // Reaching build without application() throws IllegalStateException with the
                // message "android.app.Application must be set".
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // Passes this builder itself; initialize reads its networkModule and application
            // fields.
            return new DaggerApplicationComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // checkNotNull throws NullPointerException for null. The null check in build therefore
            // catches only the case where this setter was never called.
            this.application = Preconditions.checkNotNull(application);
            // Returns this builder so the call can be chained straight into build().
            return this;
        }
    }
}
