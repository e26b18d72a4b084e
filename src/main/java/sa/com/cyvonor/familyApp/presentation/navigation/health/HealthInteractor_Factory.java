/*
 * Dagger factory for the health interactor: each get builds a new instance from the repository
 * provider, then runs the members injector on it before returning it.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;

public final class HealthInteractor_Factory implements Factory<HealthInteractor> {
  private final MembersInjector<HealthInteractor> healthInteractorMembersInjector;

  /**
   * Supplies the repository passed to the constructor on every get.
   */
  private final Provider<HealthRepository> baseRepositoryProvider;

  public HealthInteractor_Factory(
      MembersInjector<HealthInteractor> healthInteractorMembersInjector,
      Provider<HealthRepository> baseRepositoryProvider) {
    this.healthInteractorMembersInjector = healthInteractorMembersInjector;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public HealthInteractor get() {
    // Builds a new interactor on each call; nothing here caches the instance.
    return MembersInjectors.injectMembers(
        healthInteractorMembersInjector, new HealthInteractor(baseRepositoryProvider.get()));
  }

  /**
   * Same as calling the constructor with both arguments.
   */
  public static Factory<HealthInteractor> create(
      MembersInjector<HealthInteractor> healthInteractorMembersInjector,
      Provider<HealthRepository> baseRepositoryProvider) {
    return new HealthInteractor_Factory(healthInteractorMembersInjector, baseRepositoryProvider);
  }
}
