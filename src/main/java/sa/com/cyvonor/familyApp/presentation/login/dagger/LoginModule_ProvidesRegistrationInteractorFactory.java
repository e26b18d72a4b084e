/*
 * Supplies RegistrationInteractor instances by reading a RegistrationRepository from its provider
 * and passing it to LoginModule.providesRegistrationInteractor, either through get() on a factory
 * made by create or directly through the static proxy.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;

public final class LoginModule_ProvidesRegistrationInteractorFactory
    implements Factory<RegistrationInteractor> {
  private final Provider<RegistrationRepository> repositoryProvider;

  public LoginModule_ProvidesRegistrationInteractorFactory(
      Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // The repository provider is consulted on every call and nothing is cached; a null interactor
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        LoginModule.providesRegistrationInteractor(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationInteractor> create(
      Provider<RegistrationRepository> repositoryProvider) {
    return new LoginModule_ProvidesRegistrationInteractorFactory(repositoryProvider);
  }

  /** Proxies {@link LoginModule#providesRegistrationInteractor(RegistrationRepository)}. */
  public static RegistrationInteractor proxyProvidesRegistrationInteractor(
      RegistrationRepository repository) {
    // No null check runs on this path.
    return LoginModule.providesRegistrationInteractor(repository);
  }
}
