/*
 * Supplies MembersContract.Presenter by passing the view and common interactor from their
 * providers to LoginModule.provideMembersPresenter, with one new call for each get().
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersContract;

public final class LoginModule_ProvideMembersPresenterFactory implements Factory<MembersContract.Presenter> {
    private final Provider<MembersContract.View> viewProvider;

    private final Provider<CommonInteractor> commonInteractorProvider;

    public LoginModule_ProvideMembersPresenterFactory(
            Provider<MembersContract.View> viewProvider,
            Provider<CommonInteractor> commonInteractorProvider) {
        this.viewProvider = viewProvider;
        this.commonInteractorProvider = commonInteractorProvider;
    }

    @Override
    public MembersContract.Presenter get() {
        // Each call fetches both dependencies anew, view first, and wraps the module's result in a
        // null check that throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                LoginModule.provideMembersPresenter(viewProvider.get(), commonInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the two providers; nothing is resolved until get() runs.
     */
    public static Factory<MembersContract.Presenter> create(
            Provider<MembersContract.View> viewProvider,
            Provider<CommonInteractor> commonInteractorProvider) {
        return new LoginModule_ProvideMembersPresenterFactory(viewProvider, commonInteractorProvider);
    }

    /**
     * Proxies {@link LoginModule#provideMembersPresenter(MembersContract.View, CommonInteractor)}.
     */
    public static MembersContract.Presenter proxyProvideMembersPresenter(
            MembersContract.View view, CommonInteractor commonInteractor) {
        // Skips the providers and the null check, so a null from the module method is returned
        // unchanged.
        return LoginModule.provideMembersPresenter(view, commonInteractor);
    }
}
