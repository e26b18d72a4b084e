/*
 * Builds MapContract.Presenter for the component by resolving the map view and an
 * OffersInteractor, then calling OffersModule.provideMapPresenter. A null from that method is
 * turned into a NullPointerException inside get().
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.MapContract;

public final class OffersModule_ProvideMapPresenterFactory
    implements Factory<MapContract.Presenter> {
  /**
   * Resolves MapContract.View, which the module binds to SubcategoryMapFragment.
   */
  private final Provider<MapContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideMapPresenterFactory(
      Provider<MapContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public MapContract.Presenter get() {
    // Each call resolves both providers afresh and builds a new presenter; nothing is kept between
    // calls.
    return Preconditions.checkNotNull(
        OffersModule.provideMapPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.Presenter> create(
      Provider<MapContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    // Wraps the providers without calling them.
    return new OffersModule_ProvideMapPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /** Proxies {@link OffersModule#provideMapPresenter(MapContract.View, OffersInteractor)}. */
  public static MapContract.Presenter proxyProvideMapPresenter(
      MapContract.View mapView, OffersInteractor offersInteractor) {
    // Same construction as get(), minus provider lookup and the null check.
    return OffersModule.provideMapPresenter(mapView, offersInteractor);
  }
}
