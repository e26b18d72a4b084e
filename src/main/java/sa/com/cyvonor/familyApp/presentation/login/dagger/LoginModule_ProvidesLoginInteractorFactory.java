/*
 * Supplies LoginInteractor instances to the injection graph by passing a LoginRepository and a
 * UserRepository, pulled from their providers, into LoginModule.providesLoginInteractor. The
 * instance path runs through get(), create builds the factory from two providers, and the static
 * proxy calls the module method with instances already in hand.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.LoginRepository;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;

public final class LoginModule_ProvidesLoginInteractorFactory implements Factory<LoginInteractor> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginModule_ProvidesLoginInteractorFactory(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    // Both providers are read on every call, repository first, so nothing is cached here; a null
    // from the module method throws NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        LoginModule.providesLoginInteractor(repositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInteractor> create(
      Provider<LoginRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginModule_ProvidesLoginInteractorFactory(
        repositoryProvider, userRepositoryProvider);
  }

  /**
   * Proxies {@link LoginModule#providesLoginInteractor(LoginRepository, UserRepository)}.
   */
  public static LoginInteractor proxyProvidesLoginInteractor(
      LoginRepository repository, UserRepository userRepository) {
    // Unlike get(), this path applies no null check to the result.
    return LoginModule.providesLoginInteractor(repository, userRepository);
  }
}
