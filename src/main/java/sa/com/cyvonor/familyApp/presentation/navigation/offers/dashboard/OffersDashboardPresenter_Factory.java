/*
 * Builds a dashboard presenter on each get call. It takes a view and an interactor from their
 * providers, passes them to the constructor, then runs the members injector on the new instance.
 * create is a static shortcut for the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OffersDashboardPresenter_Factory implements Factory<OffersDashboardPresenter> {
  /**
   * Applied to the presenter only after it has been constructed.
   */
  private final MembersInjector<OffersDashboardPresenter> offersDashboardPresenterMembersInjector;

  private final Provider<OffersDashboardContract.View> viewProvider;

  private final Provider<OffersInteractor> interactorProvider;

  public OffersDashboardPresenter_Factory(
      MembersInjector<OffersDashboardPresenter> offersDashboardPresenterMembersInjector,
      Provider<OffersDashboardContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    this.offersDashboardPresenterMembersInjector = offersDashboardPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OffersDashboardPresenter get() {
    // Both providers are read first; field injection runs on the constructed object, and the
    // injected object is what get returns.
    return MembersInjectors.injectMembers(
        offersDashboardPresenterMembersInjector,
        new OffersDashboardPresenter(viewProvider.get(), interactorProvider.get()));
  }

  public static Factory<OffersDashboardPresenter> create(
      MembersInjector<OffersDashboardPresenter> offersDashboardPresenterMembersInjector,
      Provider<OffersDashboardContract.View> viewProvider,
      Provider<OffersInteractor> interactorProvider) {
    return new OffersDashboardPresenter_Factory(
        offersDashboardPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
