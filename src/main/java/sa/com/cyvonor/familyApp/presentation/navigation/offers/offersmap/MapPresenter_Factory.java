/*
 * Builds MapPresenter instances for dependency injection. Each get call takes a view and an
 * interactor from their providers, constructs a new presenter, and then runs the members injector
 * over it, so field injection happens after construction.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> mapPresenterMembersInjector;

  private final Provider<MapContract.View> viewProvider;

  private final Provider<OffersInteractor> interactorProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<MapContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    this.mapPresenterMembersInjector = mapPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MapPresenter get() {
    // Nothing is cached here: two get calls yield two presenters, each with its own list caches.
    return MembersInjectors.injectMembers(
        mapPresenterMembersInjector,
        new MapPresenter(viewProvider.get(), interactorProvider.get()));
  }

  /**
   * A static entry point that only wraps the three providers in a new factory.
   */
  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<MapContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    return new MapPresenter_Factory(mapPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
