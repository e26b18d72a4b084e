/*
 * Supplies MemberIDCardDialogFragment with its CommonInteractor. It stores a Provider, and each
 * injection takes a value from it and assigns it to the fragment's package-visible
 * commonInteractor field.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class MemberIDCardDialogFragment_MembersInjector implements MembersInjector<MemberIDCardDialogFragment> {
  private final Provider<CommonInteractor> commonInteractorProvider;

  public MemberIDCardDialogFragment_MembersInjector(
      Provider<CommonInteractor> commonInteractorProvider) {
    this.commonInteractorProvider = commonInteractorProvider;
  }

  public static MembersInjector<MemberIDCardDialogFragment> create(
      Provider<CommonInteractor> commonInteractorProvider) {
    return new MemberIDCardDialogFragment_MembersInjector(commonInteractorProvider);
  }

  @Override
  public void injectMembers(MemberIDCardDialogFragment instance) {
    // A null target is refused with NullPointerException before the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonInteractor = commonInteractorProvider.get();
  }

  /**
   * Sets this single field without the null check that injectMembers performs.
   */
  public static void injectCommonInteractor(MemberIDCardDialogFragment instance,
      Provider<CommonInteractor> commonInteractorProvider) {
    instance.commonInteractor = commonInteractorProvider.get();
  }
}
