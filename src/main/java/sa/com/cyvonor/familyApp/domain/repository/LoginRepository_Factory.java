package sa.com.cyvonor.familyApp.domain.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * Each get() builds a new LoginRepository and asks every provider again, so any reuse depends on
 * how the providers are scoped.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final MembersInjector<LoginRepository> loginRepositoryMembersInjector;

  private final Provider<AccountTokenProvider> tokenProvider;

  private final Provider<LoginService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<LocaleProvider> localeProvider;

  public LoginRepository_Factory(
      MembersInjector<LoginRepository> loginRepositoryMembersInjector,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<LocaleProvider> localeProvider) {
    this.loginRepositoryMembersInjector = loginRepositoryMembersInjector;
    this.tokenProvider = tokenProvider;
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LoginRepository get() {
    // Arguments follow LoginRepository's constructor order: token, services, database, locale. This
    // order differs from the other repository factories.
    return MembersInjectors.injectMembers(
        loginRepositoryMembersInjector,
        new LoginRepository(
            tokenProvider.get(),
            serviceProvider.get(),
            userServiceProvider.get(),
            userDatabaseProvider.get(),
            localeProvider.get()));
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static Factory<LoginRepository> create(
      MembersInjector<LoginRepository> loginRepositoryMembersInjector,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<LocaleProvider> localeProvider) {
    return new LoginRepository_Factory(
        loginRepositoryMembersInjector,
        tokenProvider,
        serviceProvider,
        userServiceProvider,
        userDatabaseProvider,
        localeProvider);
  }
}
