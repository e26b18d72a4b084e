/*
 * Dagger factory that builds a HealthRepository on demand. Each get() takes a fresh value from
 * each of four providers, passes them to the constructor, and then runs the members injector on
 * the new object before returning it.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class HealthRepository_Factory implements Factory<HealthRepository> {
  /**
   * Applied after construction, so any injected fields are set on top of what the constructor
   * assigned.
   */
  private final MembersInjector<HealthRepository> healthRepositoryMembersInjector;

  private final Provider<HealthService> serviceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<AccountTokenProvider> tokenProvider;

  private final Provider<LocaleProvider> localeProvider;

  public HealthRepository_Factory(
      MembersInjector<HealthRepository> healthRepositoryMembersInjector,
      Provider<HealthService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    this.healthRepositoryMembersInjector = healthRepositoryMembersInjector;
    this.serviceProvider = serviceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Arguments follow HealthRepository's constructor order: service, database, token provider,
   * locale. Nothing is cached, so every call returns a new repository built from whatever the
   * providers hand back at that moment.
   */
  @Override
  public HealthRepository get() {
    return MembersInjectors.injectMembers(
        healthRepositoryMembersInjector,
        new HealthRepository(
            serviceProvider.get(),
            userDatabaseProvider.get(),
            tokenProvider.get(),
            localeProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them, so nothing is built until get().
   */
  public static Factory<HealthRepository> create(
      MembersInjector<HealthRepository> healthRepositoryMembersInjector,
      Provider<HealthService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    return new HealthRepository_Factory(
        healthRepositoryMembersInjector,
        serviceProvider,
        userDatabaseProvider,
        tokenProvider,
        localeProvider);
  }
}
