/*
 * Builds OfferDetailContract.Presenter for the component by resolving the detail view and an
 * OffersInteractor and handing both to OffersModule.provideOfferDetailsPresenter. get() rejects a
 * null result with a NullPointerException, making a faulty provider fail at injection.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailContract;

public final class OffersModule_ProvideOfferDetailsPresenterFactory
    implements Factory<OfferDetailContract.Presenter> {
  /**
   * Supplies the view that the module binds to OfferDetailActivity, so the activity must be
   * present in the graph when get() runs.
   */
  private final Provider<OfferDetailContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideOfferDetailsPresenterFactory(
      Provider<OfferDetailContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public OfferDetailContract.Presenter get() {
    // Builds a new presenter on each call. The view lookup happens before the interactor lookup.
    return Preconditions.checkNotNull(
        OffersModule.provideOfferDetailsPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferDetailContract.Presenter> create(
      Provider<OfferDetailContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    // Only stores the two providers; resolution is deferred to get().
    return new OffersModule_ProvideOfferDetailsPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /** Proxies {@link OffersModule#provideOfferDetailsPresenter(OfferDetailContract.View, OffersInteractor)}. */
  public static OfferDetailContract.Presenter proxyProvideOfferDetailsPresenter(
      OfferDetailContract.View offerDetailsView, OffersInteractor offersInteractor) {
    // Calls the module with caller-supplied arguments, skipping both provider resolution and the
    // null check.
    return OffersModule.provideOfferDetailsPresenter(offerDetailsView, offersInteractor);
  }
}
