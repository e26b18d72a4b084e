package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.repository.LoginRepository;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * Supplies a LoginRepository built from the account token store, the login and user services and
 * the locale source.
 */
public final class LoginModule_ProvidesLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final Provider<AccountTokenProvider> accountTokenProvider;

  private final Provider<LoginService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<LocaleProvider> localeProvider;

  public LoginModule_ProvidesLoginRepositoryFactory(
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    this.accountTokenProvider = accountTokenProvider;
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LoginRepository get() {
    // The four providers are read in constructor order on every call, and the module method runs
    // each time. A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        LoginModule.providesLoginRepository(
            accountTokenProvider.get(), serviceProvider.get(), userServiceProvider.get(),
            localeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepository> create(
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    return new LoginModule_ProvidesLoginRepositoryFactory(
        accountTokenProvider, serviceProvider, userServiceProvider, localeProvider);
  }

  /**
   * Proxies {@link LoginModule#providesLoginRepository( AccountTokenProvider, LoginService,
   * UserService, LocaleProvider)}.
   */
  public static LoginRepository proxyProvidesLoginRepository(
      AccountTokenProvider accountTokenProvider,
      LoginService service,
      UserService userService,
      LocaleProvider localeProvider) {
    // Identical construction to get(), minus the null check, for callers holding the dependencies
    // already.
    return LoginModule.providesLoginRepository(accountTokenProvider, service, userService, localeProvider);
  }
}
