package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryContract;

/**
 * Supplies the subcategory presenter. Nothing is cached, so each get() gives a new presenter with
 * new dependencies.
 */
public final class OffersModule_ProvideSubcategoriesPresenterFactory
    implements Factory<SubcategoryContract.Presenter> {
  private final Provider<SubcategoryContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideSubcategoriesPresenterFactory(
      Provider<SubcategoryContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public SubcategoryContract.Presenter get() {
    // The view provider is resolved before the interactor provider. A null from the module method
    // throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        OffersModule.provideSubcategoriesPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubcategoryContract.Presenter> create(
      Provider<SubcategoryContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    return new OffersModule_ProvideSubcategoriesPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /**
   * Proxies {@link OffersModule#provideSubcategoriesPresenter(SubcategoryContract.View, OffersInteractor)}.
   */
  public static SubcategoryContract.Presenter proxyProvideSubcategoriesPresenter(
      SubcategoryContract.View subcategoriesView, OffersInteractor offersInteractor) {
    // Bypasses the providers and the null check, passing the caller's arguments straight through.
    return OffersModule.provideSubcategoriesPresenter(subcategoriesView, offersInteractor);
  }
}
