package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

/**
 * Supplies the favorites presenter. It lives in the offers graph because it shares
 * OffersInteractor, and each get() creates a new instance.
 */
public final class OffersModule_ProvideUserFavoritesPresenterFactory
    implements Factory<UserFavoritesContract.Presenter> {
  private final Provider<UserFavoritesContract.View> viewProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  public OffersModule_ProvideUserFavoritesPresenterFactory(
      Provider<UserFavoritesContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    this.viewProvider = viewProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public UserFavoritesContract.Presenter get() {
    // Resolves the favorites View, then the interactor. A null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        OffersModule.provideUserFavoritesPresenter(viewProvider.get(), offersInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserFavoritesContract.Presenter> create(
      Provider<UserFavoritesContract.View> viewProvider,
      Provider<OffersInteractor> offersInteractorProvider) {
    return new OffersModule_ProvideUserFavoritesPresenterFactory(viewProvider, offersInteractorProvider);
  }

  /**
   * Proxies {@link OffersModule#provideUserFavoritesPresenter(UserFavoritesContract.View, OffersInteractor)}.
   */
  public static UserFavoritesContract.Presenter proxyProvideUserFavoritesPresenter(
      UserFavoritesContract.View userFavoritesView, OffersInteractor offersInteractor) {
    // Direct module call with no providers and no non-null check.
    return OffersModule.provideUserFavoritesPresenter(userFavoritesView, offersInteractor);
  }
}
