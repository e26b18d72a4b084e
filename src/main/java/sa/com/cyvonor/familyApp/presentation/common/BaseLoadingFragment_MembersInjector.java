/*
 * Fills the injectable members of a BaseLoadingFragment from two providers stored at construction.
 * The presenter goes through the parent MvpFragment injector's static helper, and the
 * ApiErrorLocalizer is written directly into the fragment's protected field. Callers get an
 * instance from create or the constructor. They then call injectMembers on each fragment before it
 * resumes, because onResume uses the presenter and the error callbacks use the localizer.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class BaseLoadingFragment_MembersInjector<PRESENTER extends MvpLoadingPresenter>
    implements MembersInjector<BaseLoadingFragment<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public BaseLoadingFragment_MembersInjector(
      Provider<PRESENTER> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static <PRESENTER extends MvpLoadingPresenter>
      MembersInjector<BaseLoadingFragment<PRESENTER>> create(
          Provider<PRESENTER> mPresenterProvider,
          Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new BaseLoadingFragment_MembersInjector<PRESENTER>(
        mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(BaseLoadingFragment<PRESENTER> instance) {
    // A null target is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the localizer, and each get() call takes a fresh value from its
    // provider.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
  }

  /**
   * Static helper that sets only the localizer; it has no null check, so a null instance fails on
   * the field write.
   */
  public static <PRESENTER extends MvpLoadingPresenter> void injectApiErrorLocalizer(
      BaseLoadingFragment<PRESENTER> instance,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
  }
}
