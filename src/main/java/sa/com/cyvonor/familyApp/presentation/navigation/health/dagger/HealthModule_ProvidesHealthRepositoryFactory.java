/*
 * Dagger factory that assembles a HealthRepository from four providers: the health service, the
 * user database, the account token provider and the locale provider. Each get() asks every
 * provider in that order and forwards the results to HealthModule.providesHealthRepository. It
 * then checks that the result is not null. The static create method mirrors the constructor. The
 * proxy calls the module with ready objects and performs no check.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class HealthModule_ProvidesHealthRepositoryFactory
        implements Factory<HealthRepository> {

  private final Provider<HealthService> healthServiceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  /**
   * Despite its name, this field is a Provider that wraps the AccountTokenProvider. get() unwraps
   * it once per repository.
   */
  private final Provider<AccountTokenProvider> tokenProvider;

  private final Provider<LocaleProvider> localeProvider;

  public HealthModule_ProvidesHealthRepositoryFactory(
          Provider<HealthService> healthServiceProvider,
          Provider<UserDatabase> userDatabaseProvider,
          Provider<AccountTokenProvider> tokenProvider,
          Provider<LocaleProvider> localeProvider) {

    this.healthServiceProvider = healthServiceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public HealthRepository get() {
    // All four providers are queried on every call. Whether repositories share one service,
    // database or token source depends on how those bindings are scoped.
    return Preconditions.checkNotNull(
        HealthModule.providesHealthRepository(
            healthServiceProvider.get(), userDatabaseProvider.get(), tokenProvider.get(), localeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Components use this entry point; it is equivalent to calling the constructor with the same
   * four providers.
   */
  public static Factory<HealthRepository> create(
          Provider<HealthService> healthServiceProvider,
          Provider<UserDatabase> userDatabaseProvider,
          Provider<AccountTokenProvider> tokenProvider,
          Provider<LocaleProvider> localeProvider) {
    return new HealthModule_ProvidesHealthRepositoryFactory(healthServiceProvider, userDatabaseProvider, tokenProvider, localeProvider);
  }

  /**
   * Proxies {@link HealthModule#providesHealthRepository(HealthService, UserDatabase, AccountTokenProvider, LocaleProvider)}.
   */
  public static HealthRepository proxyProvidesHealthRepository(
          HealthService healthService,
          UserDatabase userDatabase,
          AccountTokenProvider tokenProvider,
          LocaleProvider localeProvider) {
    return HealthModule.providesHealthRepository(healthService, userDatabase, tokenProvider, localeProvider);
  }
}
