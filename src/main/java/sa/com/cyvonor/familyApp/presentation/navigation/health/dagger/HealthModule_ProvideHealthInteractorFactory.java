/*
 * Dagger factory that turns a repository provider into interactors. Each get() pulls a repository
 * and passes it to HealthModule.provideHealthInteractor. A component builds the factory through
 * the static create method. The proxy method calls the module directly when a repository is
 * already at hand.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthInteractor;

public final class HealthModule_ProvideHealthInteractorFactory implements Factory<HealthInteractor> {
  private final Provider<HealthRepository> healthRepositoryProvider;

  public HealthModule_ProvideHealthInteractorFactory(
      Provider<HealthRepository> healthRepositoryProvider) {

    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public HealthInteractor get() {
    // The repository is fetched anew on each call. A null from the module method fails here with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        HealthModule.provideHealthInteractor(healthRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthInteractor> create(
      Provider<HealthRepository> healthRepositoryProvider) {
    return new HealthModule_ProvideHealthInteractorFactory(healthRepositoryProvider);
  }

  /** Proxies {@link HealthModule#provideHealthInteractor(HealthRepository)}. */
  public static HealthInteractor proxyProvideHealthInteractor(HealthRepository healthRepository) {
    // Unlike get(), this returns the module's result without a null check.
    return HealthModule.provideHealthInteractor(healthRepository);
  }
}
