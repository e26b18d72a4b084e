/*
 * Builds OfferDetailPresenter instances for dependency injection. Each get call pulls a view and
 * an interactor from the providers and constructs a new presenter with them. It then applies
 * member injection to that instance before returning it. Nothing is cached between calls.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class OfferDetailPresenter_Factory implements Factory<OfferDetailPresenter> {
  private final MembersInjector<OfferDetailPresenter> offerDetailPresenterMembersInjector;

  private final Provider<OfferDetailContract.View> viewProvider;

  private final Provider<OffersInteractor> interactorProvider;

  public OfferDetailPresenter_Factory(
      MembersInjector<OfferDetailPresenter> offerDetailPresenterMembersInjector,
      Provider<OfferDetailContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    this.offerDetailPresenterMembersInjector = offerDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OfferDetailPresenter get() {
    // Member injection runs on the finished object, so injected fields are set only after the
    // constructor has completed.
    return MembersInjectors.injectMembers(offerDetailPresenterMembersInjector,
        new OfferDetailPresenter(viewProvider.get(), interactorProvider.get()));
  }

  /**
   * Static entry point that wraps the member injector and both providers in a new factory.
   */
  public static Factory<OfferDetailPresenter> create(
      MembersInjector<OfferDetailPresenter> offerDetailPresenterMembersInjector,
      Provider<OfferDetailContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    return new OfferDetailPresenter_Factory(offerDetailPresenterMembersInjector, viewProvider,
        interactorProvider);
  }
}
