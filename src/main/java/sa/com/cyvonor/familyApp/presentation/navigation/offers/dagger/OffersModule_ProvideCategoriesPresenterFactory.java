/*
 * Builds the dashboard presenter for the component from the dashboard view and an OffersInteractor
 * via OffersModule.provideCategoriesPresenter. get() resolves both providers on every call and
 * rejects a null result with a NullPointerException. The categories wording follows the module
 * method name, not the contract type.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class OffersModule_ProvideCategoriesPresenterFactory
    implements Factory<OffersDashboardContract.Presenter> {
  /**
   * Supplies the OffersDashboardContract.View, which the module binds to OffersDashboardFragment.
   */
  private final Provider<OffersDashboardContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideCategoriesPresenterFactory(
      Provider<OffersDashboardContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public OffersDashboardContract.Presenter get() {
    // Returns a new presenter per call. The checkNotNull message names the module method contract
    // that a non-@Nullable provider must hold.
    return Preconditions.checkNotNull(
        OffersModule.provideCategoriesPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersDashboardContract.Presenter> create(
      Provider<OffersDashboardContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    // Only records the providers, so the factory can be built before any view exists.
    return new OffersModule_ProvideCategoriesPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /**
   * Proxies {@link OffersModule#provideCategoriesPresenter(OffersDashboardContract.View, OffersInteractor)}.
   */
  public static OffersDashboardContract.Presenter proxyProvideCategoriesPresenter(
      OffersDashboardContract.View categoriesView, OffersInteractor offersInteractor) {
    // Forwards straight to the module with ready arguments, leaving out the null check that get()
    // applies.
    return OffersModule.provideCategoriesPresenter(categoriesView, offersInteractor);
  }
}
