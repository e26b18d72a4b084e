/*
 * Supplies UserRepository instances for injection. get() takes a value from each of the four
 * providers, constructs the repository with them, then runs the members injector on it before
 * handing it back. create is a static shortcut to the constructor that returns the Factory
 * interface type. No instance is cached, so any sharing depends on the providers passed in.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Runs after the constructor, so injected members can rely on the constructor dependencies
   * already being present.
   */
  private final MembersInjector<UserRepository> userRepositoryMembersInjector;

  private final Provider<UserService> serviceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<AccountTokenProvider> tokenProvider;

  private final Provider<LocaleProvider> localeProvider;

  public UserRepository_Factory(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<UserService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    this.userRepositoryMembersInjector = userRepositoryMembersInjector;
    this.serviceProvider = serviceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UserRepository get() {
    // The arguments follow UserRepository's constructor order: service, database, token provider,
    // locale provider.
    return MembersInjectors.injectMembers(
        userRepositoryMembersInjector,
        new UserRepository(
            serviceProvider.get(),
            userDatabaseProvider.get(),
            tokenProvider.get(),
            localeProvider.get()));
  }

  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<UserService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    return new UserRepository_Factory(
        userRepositoryMembersInjector,
        serviceProvider,
        userDatabaseProvider,
        tokenProvider,
        localeProvider);
  }
}
