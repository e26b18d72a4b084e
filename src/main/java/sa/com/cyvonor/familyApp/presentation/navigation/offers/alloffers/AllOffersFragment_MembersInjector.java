/*
 * Sets an AllOffersFragment's presenter and error localizer from Dagger providers. create wraps
 * the two providers in a new injector. injectMembers rejects a null fragment, then fills the
 * presenter field through MvpFragment's injector and the localizer field through
 * BaseLoadingFragment's injector.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class AllOffersFragment_MembersInjector implements MembersInjector<AllOffersFragment> {
  /**
   * The presenter is taken from this provider at injection time, and bindView later calls
   * getInteractor on it.
   */
  private final Provider<AllOffersContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public AllOffersFragment_MembersInjector(
      Provider<AllOffersContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<AllOffersFragment> create(
      Provider<AllOffersContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new AllOffersFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(AllOffersFragment instance) {
    if (instance == null) {
      // The check comes first, so a null fragment fails before either provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must run before the fragment's onCreateView, because bindView dereferences mPresenter
    // right away.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(instance, apiErrorLocalizerProvider);
  }
}
