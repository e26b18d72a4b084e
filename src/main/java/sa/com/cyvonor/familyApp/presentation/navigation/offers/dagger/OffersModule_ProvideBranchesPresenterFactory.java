/*
 * Builds BranchesContract.Presenter instances for the component by resolving the branches view and
 * an OffersInteractor, then calling OffersModule.provideBranchesPresenter. The returned presenter
 * must be non-null or get() throws a NullPointerException carrying the message shown.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesContract;

public final class OffersModule_ProvideBranchesPresenterFactory
    implements Factory<BranchesContract.Presenter> {
  /**
   * Looked up on each get(), so the branches view binding must be reachable whenever a presenter
   * is requested.
   */
  private final Provider<BranchesContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideBranchesPresenterFactory(
      Provider<BranchesContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  /**
   * No memoisation: two calls produce two presenters, and under the unscoped module two
   * interactors too.
   */
  @Override
  public BranchesContract.Presenter get() {
    return Preconditions.checkNotNull(
        OffersModule.provideBranchesPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this to wire the factory; neither provider is touched until get().
   */
  public static Factory<BranchesContract.Presenter> create(
      Provider<BranchesContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    return new OffersModule_ProvideBranchesPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /** Proxies {@link OffersModule#provideBranchesPresenter(BranchesContract.View, OffersInteractor)}. */
  public static BranchesContract.Presenter proxyProvideBranchesPresenter(
      BranchesContract.View branchesView, OffersInteractor offersInteractor) {
    // Direct call with the caller's arguments, without provider lookup or the null check.
    return OffersModule.provideBranchesPresenter(branchesView, offersInteractor);
  }
}
