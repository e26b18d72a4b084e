/*
 * Supplies OTPContract.Presenter by fetching a view, a login interactor and a registration
 * interactor from their providers on each get() call and passing them to
 * LoginModule.provideOTPPresenter.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPContract;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;

public final class LoginModule_ProvideOTPPresenterFactory implements Factory<OTPContract.Presenter> {
    private final Provider<OTPContract.View> viewProvider;

    /**
     * Shared in type with the login and settings screens, since the module builds one
     * LoginInteractor type for all three.
     */
    private final Provider<LoginInteractor> loginInteractorProvider;

    private final Provider<RegistrationInteractor> registrationInteractorProvider;

    public LoginModule_ProvideOTPPresenterFactory(
            Provider<OTPContract.View> viewProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<RegistrationInteractor> registrationInteractorProvider) {
        this.viewProvider = viewProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.registrationInteractorProvider = registrationInteractorProvider;
    }

    @Override
    public OTPContract.Presenter get() {
        // Dependencies are fetched in argument order: view, login interactor, then registration
        // interactor. A null result from the module method throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                LoginModule.provideOTPPresenter(
                        viewProvider.get(),
                        loginInteractorProvider.get(),
                        registrationInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OTPContract.Presenter> create(
            Provider<OTPContract.View> viewProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<RegistrationInteractor> registrationInteractorProvider) {
        // Only keeps the three providers; no dependency is fetched until get() runs.
        return new LoginModule_ProvideOTPPresenterFactory(
                viewProvider, loginInteractorProvider, registrationInteractorProvider);
    }

    /**
     * Proxies {@link LoginModule#provideOTPPresenter(OTPContract.View, LoginInteractor,
     * RegistrationInteractor)}.
     */
    public static OTPContract.Presenter proxyProvideOTPPresenter(
            OTPContract.View otpView,
            LoginInteractor loginInteractor,
            RegistrationInteractor registrationInteractor) {
        // Takes the collaborators directly, so neither the providers nor the null check take part,
        // and a null from the module method passes through.
        return LoginModule.provideOTPPresenter(otpView, loginInteractor, registrationInteractor);
    }
}
