/*
 * Fills the injectable members of a BaseLoadingActivity from two providers stored at construction.
 * The presenter goes through the parent MvpActivity injector's static helper, and the
 * ApiErrorLocalizer is assigned directly to the activity's field. Callers get an instance from
 * create or the constructor. They then call injectMembers on each activity before that activity
 * reads either field.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class BaseLoadingActivity_MembersInjector<PRESENTER extends MvpLoadingPresenter>
    implements MembersInjector<BaseLoadingActivity<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public BaseLoadingActivity_MembersInjector(
      Provider<PRESENTER> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static <PRESENTER extends MvpLoadingPresenter>
      MembersInjector<BaseLoadingActivity<PRESENTER>> create(
          Provider<PRESENTER> mPresenterProvider,
          Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new BaseLoadingActivity_MembersInjector<PRESENTER>(
        mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(BaseLoadingActivity<PRESENTER> instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value, so a failed call leaves both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the localizer, and each get() call takes a fresh value from its
    // provider.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
  }

  /**
   * Static entry point that sets only the localizer, for callers that inject field by field; it
   * has no null check, so a null instance fails on the field write.
   */
  public static <PRESENTER extends MvpLoadingPresenter> void injectApiErrorLocalizer(
      BaseLoadingActivity<PRESENTER> instance,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
  }
}
