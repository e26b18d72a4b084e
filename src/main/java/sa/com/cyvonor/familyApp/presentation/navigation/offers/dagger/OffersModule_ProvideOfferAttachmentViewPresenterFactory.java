/*
 * Builds OfferAttachmentViewContract.Presenter for the component. It resolves the attachment view
 * and an OffersInteractor, then passes them to OffersModule.provideOfferAttachmentViewPresenter. A
 * null result makes get() throw a NullPointerException with the shown message, so a broken
 * provider surfaces at injection time instead of when the presenter is first used.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentViewContract;

public final class OffersModule_ProvideOfferAttachmentViewPresenterFactory
    implements Factory<OfferAttachmentViewContract.Presenter> {
  /**
   * Yields the OfferAttachmentView that the module binds to this contract. It is only read inside
   * get().
   */
  private final Provider<OfferAttachmentViewContract.View> viewProvider;

  /**
   * Under the unscoped module, each lookup builds a fresh interactor and repository.
   */
  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideOfferAttachmentViewPresenterFactory(
      Provider<OfferAttachmentViewContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public OfferAttachmentViewContract.Presenter get() {
    // Every call builds a separate presenter. Holders that need the same presenter must keep the
    // first one they receive.
    return Preconditions.checkNotNull(
        OffersModule.provideOfferAttachmentViewPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferAttachmentViewContract.Presenter> create(
      Provider<OfferAttachmentViewContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    // Nothing is resolved at creation; both providers stay untouched until get() is called.
    return new OffersModule_ProvideOfferAttachmentViewPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /**
   * Proxies {@link OffersModule#provideOfferAttachmentViewPresenter(OfferAttachmentViewContract.View, OffersInteractor)}.
   */
  public static OfferAttachmentViewContract.Presenter proxyProvideOfferAttachmentViewPresenter(
      OfferAttachmentViewContract.View offerDetailAttachmentView, OffersInteractor offersInteractor) {
    // Skips the providers and the null check.
    return OffersModule.provideOfferAttachmentViewPresenter(offerDetailAttachmentView, offersInteractor);
  }
}
