/*
 * Dagger factory for OffersRepository. Each get() reads one value from each of four providers,
 * constructs a new repository with them, and runs the members injector on it before returning it.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class OffersRepository_Factory implements Factory<OffersRepository> {
  /**
   * Used on every instance this factory builds, after the constructor has run.
   */
  private final MembersInjector<OffersRepository> offersRepositoryMembersInjector;

  private final Provider<OffersService> serviceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<AccountTokenProvider> tokenProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Each field is final, so it is assigned once here and never changes.
   */
  public OffersRepository_Factory(
      MembersInjector<OffersRepository> offersRepositoryMembersInjector,
      Provider<OffersService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    this.offersRepositoryMembersInjector = offersRepositoryMembersInjector;
    this.serviceProvider = serviceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Argument order mirrors OffersRepository's constructor: service, database, token provider,
   * locale. No instance is kept, so two get() calls give two repositories.
   */
  @Override
  public OffersRepository get() {
    return MembersInjectors.injectMembers(
        offersRepositoryMembersInjector,
        new OffersRepository(
            serviceProvider.get(),
            userDatabaseProvider.get(),
            tokenProvider.get(),
            localeProvider.get()));
  }

  /**
   * Stores the providers without invoking them; construction waits until get().
   */
  public static Factory<OffersRepository> create(
      MembersInjector<OffersRepository> offersRepositoryMembersInjector,
      Provider<OffersService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    return new OffersRepository_Factory(
        offersRepositoryMembersInjector,
        serviceProvider,
        userDatabaseProvider,
        tokenProvider,
        localeProvider);
  }
}
