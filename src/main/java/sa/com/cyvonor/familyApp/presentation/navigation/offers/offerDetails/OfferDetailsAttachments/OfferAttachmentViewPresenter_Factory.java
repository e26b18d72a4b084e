/*
 * Dagger factory that builds a new OfferAttachmentViewPresenter on each get() call. It takes a
 * view and an interactor from their providers, runs the constructor, then passes the new instance
 * through the members injector so any field injection happens after construction. create() is the
 * static entry point that wires the three collaborators into a factory.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class OfferAttachmentViewPresenter_Factory implements Factory<OfferAttachmentViewPresenter> {
  private final MembersInjector<OfferAttachmentViewPresenter> offerAttachmentViewPresenterMembersInjector;

  private final Provider<OfferAttachmentViewContract.View> viewProvider;

  private final Provider<OffersInteractor> interactorProvider;

  public OfferAttachmentViewPresenter_Factory(
      MembersInjector<OfferAttachmentViewPresenter> offerAttachmentViewPresenterMembersInjector,
      Provider<OfferAttachmentViewContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    this.offerAttachmentViewPresenterMembersInjector = offerAttachmentViewPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OfferAttachmentViewPresenter get() {
    // injectMembers hands back the same instance it injected, so the caller receives the fully
    // set-up presenter; no instance is reused between calls.
    return MembersInjectors.injectMembers(
        offerAttachmentViewPresenterMembersInjector,
        new OfferAttachmentViewPresenter(viewProvider.get(), interactorProvider.get()));
  }

  public static Factory<OfferAttachmentViewPresenter> create(
      MembersInjector<OfferAttachmentViewPresenter> offerAttachmentViewPresenterMembersInjector,
      Provider<OfferAttachmentViewContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    return new OfferAttachmentViewPresenter_Factory(
        offerAttachmentViewPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
