/*
 * Supplies RegistrationContract.Presenter by handing the view and registration interactor from
 * their providers to LoginModule.provideRegistrationPresenter, once for each get() call.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationContract;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;

public final class LoginModule_ProvideRegistrationPresenterFactory
        implements Factory<RegistrationContract.Presenter> {
    private final Provider<RegistrationContract.View> viewProvider;

    private final Provider<RegistrationInteractor> interactorProvider;

    public LoginModule_ProvideRegistrationPresenterFactory(
            Provider<RegistrationContract.View> viewProvider,
            Provider<RegistrationInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public RegistrationContract.Presenter get() {
        // Both dependencies are fetched anew on every call, and a null from the module method
        // throws NullPointerException with the message below instead of reaching the graph.
        return Preconditions.checkNotNull(
                LoginModule.provideRegistrationPresenter(viewProvider.get(), interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistrationContract.Presenter> create(
            Provider<RegistrationContract.View> viewProvider,
            Provider<RegistrationInteractor> interactorProvider) {
        // Only stores the two providers; nothing is fetched until get() runs.
        return new LoginModule_ProvideRegistrationPresenterFactory(viewProvider, interactorProvider);
    }

    /**
     * Proxies {@link LoginModule#provideRegistrationPresenter(RegistrationContract.View,
     * RegistrationInteractor)}.
     */
    public static RegistrationContract.Presenter proxyProvideRegistrationPresenter(
            RegistrationContract.View view, RegistrationInteractor interactor) {
        // Bypasses the providers and the null check, so a null from the module method is returned
        // unchanged.
        return LoginModule.provideRegistrationPresenter(view, interactor);
    }
}
