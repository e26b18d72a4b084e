/*
 * Builds NavigationPresenter through its @Inject constructor from the view and interactor
 * providers. It then hands the new object to a members injector, so any field or method injection
 * on it runs before the object is returned.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final MembersInjector<NavigationPresenter> navigationPresenterMembersInjector;

  private final Provider<NavigationContract.View> viewProvider;

  private final Provider<CommonInteractor> interactorProvider;

  public NavigationPresenter_Factory(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector,
      Provider<NavigationContract.View> viewProvider,
      Provider<CommonInteractor> interactorProvider) {
    this.navigationPresenterMembersInjector = navigationPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NavigationPresenter get() {
    // Members are injected only after construction, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(navigationPresenterMembersInjector, new NavigationPresenter(viewProvider.get(), interactorProvider.get()));
  }

  /**
   * Static entry point that takes the three dependencies the factory keeps and reuses on every
   * get().
   */
  public static Factory<NavigationPresenter> create(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector,
      Provider<NavigationContract.View> viewProvider,
      Provider<CommonInteractor> interactorProvider) {
    return new NavigationPresenter_Factory(navigationPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
