/*
 * Supplies UserRepository instances built from three dependencies, the account token store, the
 * user service and the locale source, each read from its own provider and passed to
 * LoginModule.providesUserRepository. create wraps the three providers in a new factory, get()
 * resolves them in that order on each call, and the static proxy takes ready instances and skips
 * the provider step.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class LoginModule_ProvidesUserRepositoryFactory
    implements Factory<UserRepository> {
  /**
   * Fixed at construction; get() reads all three providers each time, so this factory holds no
   * built repository of its own.
   */
  private final Provider<AccountTokenProvider> accountTokenProvider;

  private final Provider<UserService> serviceProvider;

  private final Provider<LocaleProvider> localeProvider;

  public LoginModule_ProvidesUserRepositoryFactory(
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<UserService> serviceProvider,
      Provider<LocaleProvider> localeProvider) {
    this.accountTokenProvider = accountTokenProvider;
    this.serviceProvider = serviceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UserRepository get() {
    // A null repository from the module method throws NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(
        LoginModule.providesUserRepository(
            accountTokenProvider.get(), serviceProvider.get(), localeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<UserService> serviceProvider,
      Provider<LocaleProvider> localeProvider) {
    return new LoginModule_ProvidesUserRepositoryFactory(
        accountTokenProvider, serviceProvider, localeProvider);
  }

  /**
   * Proxies {@link LoginModule#providesUserRepository( AccountTokenProvider, UserService,
   * LocaleProvider)}.
   */
  public static UserRepository proxyProvidesUserRepository(
      AccountTokenProvider accountTokenProvider,
      UserService service,
      LocaleProvider localeProvider) {
    // The result is returned without the null check that get() applies.
    return LoginModule.providesUserRepository(accountTokenProvider, service, localeProvider);
  }
}
