/*
 * Fills a BranchesFragment's injected fields. It holds providers for the presenter and the error
 * localizer. On injectMembers it hands each provider, with the fragment, to a base class's
 * injector: MvpFragment_MembersInjector for the presenter and BaseLoadingFragment_MembersInjector
 * for the localizer.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class BranchesFragment_MembersInjector implements MembersInjector<BranchesFragment> {
  /**
   * Providers are only stored in the constructor; they are used when injectMembers delegates.
   */
  private final Provider<BranchesContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public BranchesFragment_MembersInjector(
      Provider<BranchesContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BranchesFragment> create(
      Provider<BranchesContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new BranchesFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(BranchesFragment instance) {
    // A null fragment fails at once with NullPointerException instead of inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(
        instance, apiErrorLocalizerProvider);
  }
}
