/*
 * Builds RegistrationRepository instances for dependency injection. Each get() call takes a fresh
 * value from each of the four providers and passes them to the RegistrationRepository constructor.
 * It then runs the members injector on the new object before returning it. The static create
 * method only wraps the constructor, so callers can hold the result as a plain Factory. Nothing is
 * cached here, so whether the repository or its dependencies are shared depends on the providers
 * supplied.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.RegistrationService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  /**
   * Applied after construction, so any field or method injection on the repository happens once
   * its constructor dependencies are already set.
   */
  private final MembersInjector<RegistrationRepository> registrationRepositoryMembersInjector;

  private final Provider<RegistrationService> serviceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<AccountTokenProvider> accountTokenProvider;

  private final Provider<LocaleProvider> localeProvider;

  public RegistrationRepository_Factory(
      MembersInjector<RegistrationRepository> registrationRepositoryMembersInjector,
      Provider<RegistrationService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<LocaleProvider> localeProvider) {
    this.registrationRepositoryMembersInjector = registrationRepositoryMembersInjector;
    this.serviceProvider = serviceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.accountTokenProvider = accountTokenProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The arguments follow the RegistrationRepository constructor order: service, database, token
    // provider, locale provider.
    return MembersInjectors.injectMembers(
        registrationRepositoryMembersInjector,
        new RegistrationRepository(
            serviceProvider.get(),
            userDatabaseProvider.get(),
            accountTokenProvider.get(),
            localeProvider.get()));
  }

  public static Factory<RegistrationRepository> create(
      MembersInjector<RegistrationRepository> registrationRepositoryMembersInjector,
      Provider<RegistrationService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> accountTokenProvider,
      Provider<LocaleProvider> localeProvider) {
    return new RegistrationRepository_Factory(
        registrationRepositoryMembersInjector,
        serviceProvider,
        userDatabaseProvider,
        accountTokenProvider,
        localeProvider);
  }
}
