/*
 * Builds a fresh LoginPresenter on every get() call from the view and interactor providers, then
 * runs member injection on it before returning it.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

    private final Provider<LoginContract.View> viewProvider;

    private final Provider<LoginInteractor> interactorProvider;

    public LoginPresenter_Factory(
            MembersInjector<LoginPresenter> loginPresenterMembersInjector,
            Provider<LoginContract.View> viewProvider,
            Provider<LoginInteractor> interactorProvider) {
        this.loginPresenterMembersInjector = loginPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LoginPresenter get() {
        // Constructor arguments are fetched from the providers at call time, so each presenter
        // gets whatever instances those providers hand out then; member injection runs only after
        // construction.
        return MembersInjectors.injectMembers(
                loginPresenterMembersInjector,
                new LoginPresenter(viewProvider.get(), interactorProvider.get()));
    }

    /**
     * Static entry point that only stores the three collaborators; nothing is resolved until get()
     * runs.
     */
    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> loginPresenterMembersInjector,
            Provider<LoginContract.View> viewProvider,
            Provider<LoginInteractor> interactorProvider) {
        return new LoginPresenter_Factory(
                loginPresenterMembersInjector, viewProvider, interactorProvider);
    }
}
