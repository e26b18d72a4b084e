/*
 * Dagger members injector for the health fragment: it keeps providers for the presenter and the
 * API error localizer and injects them through the helpers of MvpFragment and BaseLoadingFragment.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class HealthFragment_MembersInjector implements MembersInjector<HealthFragment> {
  private final Provider<HealthContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public HealthFragment_MembersInjector(
      Provider<HealthContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<HealthFragment> create(
      Provider<HealthContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new HealthFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(HealthFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the presenter first, then the error localizer, each through the helper of the class
    // that declares the field.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(
        instance, apiErrorLocalizerProvider);
  }
}
