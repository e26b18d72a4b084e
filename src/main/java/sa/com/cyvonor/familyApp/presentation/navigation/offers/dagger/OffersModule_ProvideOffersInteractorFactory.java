/*
 * Produces the OffersInteractor that every offers presenter depends on. get() resolves an
 * OffersRepository and wraps it through OffersModule.provideOffersInteractor, and it throws a
 * NullPointerException if that returns null.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class OffersModule_ProvideOffersInteractorFactory
    implements Factory<OffersInteractor> {
  /**
   * Each get() asks this provider anew, and the unscoped repository binding makes that a new
   * repository every time.
   */
  private final Provider<OffersRepository> repositoryProvider;

  public OffersModule_ProvideOffersInteractorFactory(
      Provider<OffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OffersInteractor get() {
    // No caching, so each call returns a distinct interactor.
    return Preconditions.checkNotNull(
        OffersModule.provideOffersInteractor(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersInteractor> create(Provider<OffersRepository> repositoryProvider) {
    // The presenter factories receive the result of this method, not the repository, as their
    // interactor provider.
    return new OffersModule_ProvideOffersInteractorFactory(repositoryProvider);
  }

  /** Proxies {@link OffersModule#provideOffersInteractor(OffersRepository)}. */
  public static OffersInteractor proxyProvideOffersInteractor(OffersRepository repository) {
    // Wraps the given repository directly, without the null check.
    return OffersModule.provideOffersInteractor(repository);
  }
}
