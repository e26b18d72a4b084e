/*
 * Supplies AllOffersContract.Presenter on demand for the component. get() resolves both stored
 * providers and passes the results to OffersModule.provideAllOffersPresenter. It then checks the
 * result for null, so a null presenter fails immediately with a NullPointerException rather than
 * later at use.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public final class OffersModule_ProvideAllOffersPresenterFactory
    implements Factory<AllOffersContract.Presenter> {
  /**
   * Resolved only inside get(), so the view is looked up when the presenter is built, not when
   * this factory is made.
   */
  private final Provider<AllOffersContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideAllOffersPresenterFactory(
      Provider<AllOffersContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  /**
   * Nothing is cached, so every call yields a new presenter. The view provider is invoked before
   * the interactor provider.
   */
  @Override
  public AllOffersContract.Presenter get() {
    return Preconditions.checkNotNull(
        OffersModule.provideAllOffersPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without resolving them, so creating the factory has no side effects.
   */
  public static Factory<AllOffersContract.Presenter> create(
      Provider<AllOffersContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    return new OffersModule_ProvideAllOffersPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /** Proxies {@link OffersModule#provideAllOffersPresenter(AllOffersContract.View, OffersInteractor)}. */
  public static AllOffersContract.Presenter proxyProvideAllOffersPresenter(
      AllOffersContract.View allOffersView, OffersInteractor offersInteractor) {
    // Takes already-resolved arguments and returns the module's result unchecked, so a null would
    // pass through here.
    return OffersModule.provideAllOffersPresenter(allOffersView, offersInteractor);
  }
}
