package sa.com.cyvonor.familyApp.presentation.login.registeration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter through its constructor, then runs the members injector on it, so field
 * injection follows construction.
 */
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
    private final MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector;
    private final Provider<RegistrationContract.View> viewProvider;
    private final Provider<RegistrationInteractor> registrationInteractorProvider;

    public RegistrationPresenter_Factory(MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector, Provider<RegistrationContract.View> viewProvider, Provider<RegistrationInteractor> registrationInteractorProvider) {
        this.registrationPresenterMembersInjector = registrationPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.registrationInteractorProvider = registrationInteractorProvider;
    }

    public RegistrationPresenter get() {
        // Each get() returns a new presenter, with view and interactor taken from the providers at
        // call time.
        return MembersInjectors.injectMembers(this.registrationPresenterMembersInjector, new RegistrationPresenter(this.viewProvider.get(), this.registrationInteractorProvider.get()));
    }

    public static Factory<RegistrationPresenter> create(MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector, Provider<RegistrationContract.View> viewProvider, Provider<RegistrationInteractor> registrationInteractorProvider) {
        return new RegistrationPresenter_Factory(registrationPresenterMembersInjector, viewProvider, registrationInteractorProvider);
    }
}
