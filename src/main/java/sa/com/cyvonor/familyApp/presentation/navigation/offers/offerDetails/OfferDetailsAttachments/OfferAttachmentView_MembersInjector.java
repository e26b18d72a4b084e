/*
 * Fills OfferAttachmentView's injected fields. The presenter goes in through MvpActivity's
 * injector and the API error localizer through BaseLoadingActivity's injector, each taken fresh
 * from its provider; create() pairs the two providers.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class OfferAttachmentView_MembersInjector implements MembersInjector<OfferAttachmentView> {
  private final Provider<OfferAttachmentViewContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public OfferAttachmentView_MembersInjector(
      Provider<OfferAttachmentViewContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<OfferAttachmentView> create(
      Provider<OfferAttachmentViewContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new OfferAttachmentView_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(OfferAttachmentView instance) {
    // Null is rejected up front with a clear message instead of failing inside a superclass
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This sets mPresenter, which OfferAttachmentView.bindViews uses to read the email for the
    // document URL.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingActivity_MembersInjector.injectApiErrorLocalizer(
        instance, apiErrorLocalizerProvider);
  }
}
