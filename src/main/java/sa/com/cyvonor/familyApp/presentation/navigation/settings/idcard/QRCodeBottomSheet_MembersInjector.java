/*
 * Fills the commonInteractor field of a QRCodeBottomSheet from a Provider, either through
 * injectMembers on an instance or through the static helper. Both paths ask the provider for a
 * value each time they run.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class QRCodeBottomSheet_MembersInjector implements MembersInjector<QRCodeBottomSheet> {
  private final Provider<CommonInteractor> commonInteractorProvider;

  public QRCodeBottomSheet_MembersInjector(Provider<CommonInteractor> commonInteractorProvider) {
    this.commonInteractorProvider = commonInteractorProvider;
  }

  public static MembersInjector<QRCodeBottomSheet> create(Provider<CommonInteractor> commonInteractorProvider) {
    return new QRCodeBottomSheet_MembersInjector(commonInteractorProvider);
  }

  @Override
  public void injectMembers(QRCodeBottomSheet instance) {
    // A null sheet fails at once with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched per injection, so the provider's scope decides whether sheets share one
    // interactor.
    instance.commonInteractor = commonInteractorProvider.get();
  }

  /**
   * A static form with no null check, for callers that set only this field.
   */
  public static void injectCommonInteractor(QRCodeBottomSheet instance, Provider<CommonInteractor> commonInteractorProvider) {
    instance.commonInteractor = commonInteractorProvider.get();
  }
}
