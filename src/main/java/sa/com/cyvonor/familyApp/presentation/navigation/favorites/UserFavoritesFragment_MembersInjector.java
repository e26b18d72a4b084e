/*
 * Dagger members injector for the favorites fragment: it holds providers for the presenter and the
 * API error localizer and hands each to the matching helper of MvpFragment and
 * BaseLoadingFragment.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class UserFavoritesFragment_MembersInjector
    implements MembersInjector<UserFavoritesFragment> {
  private final Provider<UserFavoritesContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public UserFavoritesFragment_MembersInjector(
      Provider<UserFavoritesContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<UserFavoritesFragment> create(
      Provider<UserFavoritesContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new UserFavoritesFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(UserFavoritesFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects the presenter first, then the error localizer, each through the helper of the class
    // that owns the field.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(instance, apiErrorLocalizerProvider);
  }
}
