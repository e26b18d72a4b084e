/*
 * Fills a dashboard fragment's injected fields from two providers, one for the presenter and one
 * for the error localizer. injectMembers checks for null, then gives each field to the injector of
 * the base class that declares it, so the fragment itself holds no injection code.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class OffersDashboardFragment_MembersInjector
    implements MembersInjector<OffersDashboardFragment> {
  private final Provider<OffersDashboardContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public OffersDashboardFragment_MembersInjector(
      Provider<OffersDashboardContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OffersDashboardFragment> create(
      Provider<OffersDashboardContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new OffersDashboardFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(OffersDashboardFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper takes the provider rather than a value; the presenter goes to the fragment base
    // class and the localizer to the loading base class.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(instance, apiErrorLocalizerProvider);
  }
}
