/*
 * Builds the OffersRepository at the bottom of the offers chain. get() resolves four providers:
 * the network service, the user database, the token provider and the locale provider. It passes
 * them to OffersModule.providesOffersRepository and throws a NullPointerException if the result is
 * null. Every interactor built by the offers factories starts from a repository made here.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public final class OffersModule_ProvidesOffersRepositoryFactory
    implements Factory<OffersRepository> {
  /**
   * Holds the network service that the repository is handed.
   */
  private final Provider<OffersService> serviceProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  /**
   * The field name says token provider, but it holds a Provider of AccountTokenProvider, so one
   * get() yields the provider object, not a token.
   */
  private final Provider<AccountTokenProvider> tokenProvider;

  /**
   * Same pattern: this field is a Provider wrapping a LocaleProvider, and the repository receives
   * the unwrapped LocaleProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  public OffersModule_ProvidesOffersRepositoryFactory(
      Provider<OffersService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    this.serviceProvider = serviceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public OffersRepository get() {
    // The four providers are resolved in parameter order: service, database, token provider,
    // locale provider. A failure in an earlier one stops the later ones from being asked. A new
    // repository is built per call.
    return Preconditions.checkNotNull(
        OffersModule.providesOffersRepository(
            serviceProvider.get(), userDatabaseProvider.get(), tokenProvider.get(), localeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersRepository> create(
      Provider<OffersService> serviceProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<AccountTokenProvider> tokenProvider,
      Provider<LocaleProvider> localeProvider) {
    // Keeps the providers without resolving them. Argument order must match the constructor's
    // parameter order, since two or more providers could be confused if reordered by hand.
    return new OffersModule_ProvidesOffersRepositoryFactory(
        serviceProvider, userDatabaseProvider, tokenProvider, localeProvider);
  }

  /** Proxies {@link OffersModule#providesOffersRepository(OffersService, UserDatabase, AccountTokenProvider, LocaleProvider)}. */
  public static OffersRepository proxyProvidesOffersRepository(
      OffersService service,
      UserDatabase userDatabase,
      AccountTokenProvider tokenProvider,
      LocaleProvider localeProvider) {
    // Forwards already-resolved dependencies to the module unchanged, with no null check on the
    // result.
    return OffersModule.providesOffersRepository(service, userDatabase, tokenProvider, localeProvider);
  }
}
