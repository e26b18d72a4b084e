/*
 * Supplies the navigation presenter by passing the view and interactor from its providers into
 * NavigationModule.provideNavigationPresenter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationPresenterFactory implements Factory<NavigationContract.Presenter> {
  private final Provider<NavigationContract.View> viewProvider;

  private final Provider<CommonInteractor> commonInteractorProvider;

  public NavigationModule_ProvideNavigationPresenterFactory(
      Provider<NavigationContract.View> viewProvider,
      Provider<CommonInteractor> commonInteractorProvider) {
    this.viewProvider = viewProvider;
    this.commonInteractorProvider = commonInteractorProvider;
  }

  @Override
  public NavigationContract.Presenter get() {
    // Each get() asks both providers again, so the presenter gets whatever interactor that
    // provider yields on this call; a null result throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        NavigationModule.provideNavigationPresenter(viewProvider.get(), commonInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationContract.Presenter> create(
      Provider<NavigationContract.View> viewProvider,
      Provider<CommonInteractor> commonInteractorProvider) {
    return new NavigationModule_ProvideNavigationPresenterFactory(viewProvider, commonInteractorProvider);
  }

  /**
   * Direct path for callers that already hold a view and an interactor; no null check is applied
   * to the result.
   */
  public static NavigationContract.Presenter proxyProvideNavigationPresenter(
      NavigationContract.View view, CommonInteractor commonInteractor) {
    return NavigationModule.provideNavigationPresenter(view, commonInteractor);
  }
}
