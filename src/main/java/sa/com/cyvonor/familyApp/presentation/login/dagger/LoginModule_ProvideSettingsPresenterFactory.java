/*
 * Supplies SettingsContract.Presenter by fetching the view, the login interactor and the common
 * interactor from their providers on every get() call and passing them to
 * LoginModule.provideSettingsPresenter.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsContract;

public final class LoginModule_ProvideSettingsPresenterFactory
        implements Factory<SettingsContract.Presenter> {
    private final Provider<SettingsContract.View> viewProvider;

    /**
     * Gives settings access to the same LoginInteractor type that the login and OTP screens use.
     */
    private final Provider<LoginInteractor> interactorProvider;

    private final Provider<CommonInteractor> commonInteractorProvider;

    public LoginModule_ProvideSettingsPresenterFactory(
            Provider<SettingsContract.View> viewProvider,
            Provider<LoginInteractor> interactorProvider,
            Provider<CommonInteractor> commonInteractorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.commonInteractorProvider = commonInteractorProvider;
    }

    @Override
    public SettingsContract.Presenter get() {
        // Dependencies are fetched in argument order: view, login interactor, then common
        // interactor. A null from the module method throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                LoginModule.provideSettingsPresenter(viewProvider.get(), interactorProvider.get(), commonInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsContract.Presenter> create(
            Provider<SettingsContract.View> viewProvider,
            Provider<LoginInteractor> interactorProvider, Provider<CommonInteractor> commonInteractorProvider) {
        // Only keeps the three providers; nothing is resolved until get() runs.
        return new LoginModule_ProvideSettingsPresenterFactory(viewProvider, interactorProvider, commonInteractorProvider);
    }

    /**
     * Proxies {@link LoginModule#provideSettingsPresenter(SettingsContract.View, LoginInteractor, CommonInteractor)}.
     */
    public static SettingsContract.Presenter proxyProvideSettingsPresenter(
            SettingsContract.View view, LoginInteractor interactor, CommonInteractor commonInteractor) {
        // Calls the module method with ready instances and skips both the providers and the null
        // check, so a null comes back as is.
        return LoginModule.provideSettingsPresenter(view, interactor, commonInteractor);
    }
}
