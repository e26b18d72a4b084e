/*
 * Dagger module wiring the login, OTP, registration, settings and members screens. Static
 * @Provides methods build repositories, interactors and presenters by direct construction.
 * Abstract @Binds methods expose each concrete activity or fragment as its screen's View
 * interface, so presenters can take the interface. No method carries a scope annotation, so each
 * request for a binding builds a new object instead of reusing one.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import android.content.SharedPreferences;

import dagger.Binds;
import dagger.Provides;

import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.domain.repository.LoginRepository;
import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.LoginContract;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.login.LoginPresenter;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPContract;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPPresenter;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationContract;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsContract;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersContract;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersPresenter;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

@dagger.Module
public abstract class LoginModule {

    @Provides
    static LoginRepository providesLoginRepository(AccountTokenProvider accountTokenProvider,LoginService loginService, UserService userService, LocaleProvider localeProvider) {
        // Each repository gets its own newly constructed UserDatabase, so the login and user
        // repositories never share a database object.
        return new LoginRepository(accountTokenProvider,loginService, userService, new UserDatabase(), localeProvider);
    }


    @Provides
    static UserRepository providesUserRepository(AccountTokenProvider accountTokenProvider,UserService userService, LocaleProvider localeProvider) {
        return new UserRepository(userService, new UserDatabase(),accountTokenProvider, localeProvider);
    }

    @Provides
    static LoginInteractor providesLoginInteractor(LoginRepository loginRepository, UserRepository userRepository) {
        return new LoginInteractor(loginRepository, userRepository);
    }


    @Provides
    static CommonInteractor provideCommonInteractor(UserRepository userRepository, SharedPreferences sharedPreferences) {
        return new CommonInteractor(userRepository, sharedPreferences);
    }


    @Provides
    static RegistrationInteractor providesRegistrationInteractor(RegistrationRepository registrationRepository) {
        return new RegistrationInteractor(registrationRepository);
    }

    @Provides
    static LoginContract.Presenter providesLoginPresenter(LoginContract.View loginView, LoginInteractor loginInteractor) {
        return new LoginPresenter(loginView, loginInteractor);
    }

    @Provides
    static OTPContract.Presenter provideOTPPresenter(OTPContract.View otpView, LoginInteractor loginInteractor, RegistrationInteractor registrationInteractor) {
        return new OTPPresenter(otpView, loginInteractor, registrationInteractor);
    }

    @Provides
    static RegistrationContract.Presenter provideRegistrationPresenter(RegistrationContract.View registrationView, RegistrationInteractor registrationInteractor) {
        return new RegistrationPresenter(registrationView, registrationInteractor);
    }

    @Provides
    static SettingsContract.Presenter provideSettingsPresenter(SettingsContract.View settingsView, LoginInteractor loginInteractor, CommonInteractor commonInteractor) {
        return new SettingsPresenter(settingsView, loginInteractor, commonInteractor);
    }


    @Provides
    static MembersContract.Presenter provideMembersPresenter(MembersContract.View membersView, CommonInteractor commonInteractor) {
        return new MembersPresenter(membersView, commonInteractor);
    }


    @Binds
    abstract LoginContract.View bindsActivity(LoginActivity loginActivity);

    @Binds
    abstract OTPContract.View bindsOTPActivity(OTPActivity otpActivity);

    @Binds
    abstract RegistrationContract.View bindsRegistrationActivity(RegistrationActivity registrationActivity);

    @Binds
    abstract SettingsContract.View bindsSettingsView(SettingsFragment settingsFragment);

    @Binds
    abstract MembersContract.View bindsMembersView(MembersFragment membersFragment);


}
