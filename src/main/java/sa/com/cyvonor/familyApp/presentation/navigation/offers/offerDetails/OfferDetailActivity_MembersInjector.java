/*
 * Fills OfferDetailActivity's injected fields from two providers: the presenter goes through
 * MvpActivity_MembersInjector and the ApiErrorLocalizer through
 * BaseLoadingActivity_MembersInjector. create and the constructor only store the providers, and
 * nothing is fetched until injectMembers runs.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class OfferDetailActivity_MembersInjector implements
        MembersInjector<OfferDetailActivity> {
  private final Provider<OfferDetailContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public OfferDetailActivity_MembersInjector(
      Provider<OfferDetailContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<OfferDetailActivity> create(
      Provider<OfferDetailContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new OfferDetailActivity_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(OfferDetailActivity instance) {
    // A null activity fails at once with NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the localizer; each helper receives the provider
    // itself, not a value taken from it.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingActivity_MembersInjector.injectApiErrorLocalizer(
        instance, apiErrorLocalizerProvider);
  }
}
