/*
 * Injects a MembersFragment's presenter and error localizer. It delegates to the static helpers of
 * the superclass injectors instead of assigning the fields itself. Each injectMembers call asks
 * both providers for a fresh value, so the fragment gets whatever the presenter provider builds at
 * that moment.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<MembersContract.Presenter> mPresenterProvider;
  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public MembersFragment_MembersInjector(Provider<MembersContract.Presenter> mPresenterProvider, Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<MembersFragment> create(Provider<MembersContract.Presenter> mPresenterProvider, Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new MembersFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    // A null fragment fails at once with a clear message instead of inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are declared in superclasses, so their own injectors' helpers are reused here.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(instance, apiErrorLocalizerProvider);
  }
}
