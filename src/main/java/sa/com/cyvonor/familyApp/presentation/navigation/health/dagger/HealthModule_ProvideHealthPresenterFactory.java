/*
 * Dagger factory for the health presenter. It holds providers for the view and the interactor,
 * resolves both on every get() and hands them to HealthModule.provideHealthPresenter. Nothing is
 * cached, so each get() yields a new presenter. Through the interactor provider, it also yields a
 * new interactor each time.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthContract;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthInteractor;

public final class HealthModule_ProvideHealthPresenterFactory
        implements Factory<HealthContract.Presenter> {
  private final Provider<HealthContract.View> healthViewProvider;

  private final Provider<HealthInteractor> healthInteractorProvider;

  public HealthModule_ProvideHealthPresenterFactory(
      Provider<HealthContract.View> healthViewProvider,
      Provider<HealthInteractor> healthInteractorProvider) {

    this.healthViewProvider = healthViewProvider;
    this.healthInteractorProvider = healthInteractorProvider;
  }

  @Override
  public HealthContract.Presenter get() {
    // The view is resolved before the interactor, matching the argument order. A null presenter
    // raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HealthModule.provideHealthPresenter(healthViewProvider.get(), healthInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthContract.Presenter> create(
      Provider<HealthContract.View> healthViewProvider,
      Provider<HealthInteractor> healthInteractorProvider) {
    return new HealthModule_ProvideHealthPresenterFactory(healthViewProvider, healthInteractorProvider);
  }

  /** Proxies {@link HealthModule#provideHealthPresenter(HealthContract.View, HealthInteractor)}. */
  public static HealthContract.Presenter proxyProvideHealthPresenter(
      HealthContract.View healthView, HealthInteractor healthInteractor) {
    // The result is returned unchecked, and the caller supplies both arguments instead of
    // providers.
    return HealthModule.provideHealthPresenter(healthView, healthInteractor);
  }
}
