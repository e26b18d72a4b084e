package sa.com.cyvonor.familyApp.presentation.login.registeration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository;

/**
 * Each get() builds a new RegistrationInteractor with a repository taken from the provider at that
 * moment.
 */
public final class RegistrationInteractor_Factory implements Factory<RegistrationInteractor> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public RegistrationInteractor_Factory(Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public RegistrationInteractor get() {
        return new RegistrationInteractor(this.repositoryProvider.get());
    }

    public static Factory<RegistrationInteractor> create(Provider<RegistrationRepository> repositoryProvider) {
        return new RegistrationInteractor_Factory(repositoryProvider);
    }
}
