/*
 * Fills the injected fields of an existing SubcategoryMapFragment: the presenter and the API error
 * localizer, each set through the helper of the superclass that declares that field.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_MembersInjector;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class SubcategoryMapFragment_MembersInjector
    implements MembersInjector<SubcategoryMapFragment> {
  private final Provider<MapContract.Presenter> mPresenterProvider;

  private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

  public SubcategoryMapFragment_MembersInjector(
      Provider<MapContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
  }

  public static MembersInjector<SubcategoryMapFragment> create(
      Provider<MapContract.Presenter> mPresenterProvider,
      Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
    return new SubcategoryMapFragment_MembersInjector(mPresenterProvider, apiErrorLocalizerProvider);
  }

  @Override
  public void injectMembers(SubcategoryMapFragment instance) {
    // A null fragment is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the localizer. The providers themselves are passed to the
    // helpers rather than values taken from them.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseLoadingFragment_MembersInjector.injectApiErrorLocalizer(instance, apiErrorLocalizerProvider);
  }
}
