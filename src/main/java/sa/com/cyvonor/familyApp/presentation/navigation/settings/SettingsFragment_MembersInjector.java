/*
 * Dagger injector for SettingsFragment. It holds providers for the presenter and the
 * ApiErrorLocalizer, and injectMembers passes each provider to the static helper in
 * MvpFragment_MembersInjector or BaseLoadingFragment_MembersInjector, so this class never sets the
 * fragment's fields itself.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new SettingsFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null instance is rejected up front with a NullPointerException instead of failing inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be in place before the fragment's onCreateView runs, because
    // setupRecyclerView calls mPresenter.getInteractor().
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(
        instance, apiErrorLocalizerProvider);
  }
}
