/*
 * Supplies IDCardFrontFragment with its CommonInteractor. It holds a Provider and, on each
 * injection, takes an instance from it and writes it into the fragment's package-visible
 * commonInteractor field.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class IDCardFrontFragment_MembersInjector implements MembersInjector<IDCardFrontFragment> {
  private final Provider<CommonInteractor> commonInteractorProvider;

  public IDCardFrontFragment_MembersInjector(Provider<CommonInteractor> commonInteractorProvider) {
    this.commonInteractorProvider = commonInteractorProvider;
  }

  public static MembersInjector<IDCardFrontFragment> create(
      Provider<CommonInteractor> commonInteractorProvider) {
    return new IDCardFrontFragment_MembersInjector(commonInteractorProvider);
  }

  @Override
  public void injectMembers(IDCardFrontFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonInteractor = commonInteractorProvider.get();
  }

  /**
   * Sets only this one field; unlike injectMembers, it does not check instance for null first.
   */
  public static void injectCommonInteractor(IDCardFrontFragment instance,
      Provider<CommonInteractor> commonInteractorProvider) {
    instance.commonInteractor = commonInteractorProvider.get();
  }
}
