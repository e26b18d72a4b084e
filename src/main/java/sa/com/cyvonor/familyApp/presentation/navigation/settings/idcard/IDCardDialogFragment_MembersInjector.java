/*
 * Fills the fragment's injected commonInteractor field from a provider. create() builds an
 * injector around the provider. injectMembers rejects a null fragment, then assigns the provider's
 * value; injectCommonInteractor makes the same assignment without the null check.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class IDCardDialogFragment_MembersInjector implements MembersInjector<IDCardDialogFragment> {
  private final Provider<CommonInteractor> commonInteractorProvider;

  public IDCardDialogFragment_MembersInjector(Provider<CommonInteractor> commonInteractorProvider) {
    this.commonInteractorProvider = commonInteractorProvider;
  }

  public static MembersInjector<IDCardDialogFragment> create(Provider<CommonInteractor> commonInteractorProvider) {
    return new IDCardDialogFragment_MembersInjector(commonInteractorProvider);
  }

  @Override
  public void injectMembers(IDCardDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken from the provider at injection time, not when the injector is built.
    instance.commonInteractor = commonInteractorProvider.get();
  }

  public static void injectCommonInteractor(IDCardDialogFragment instance, Provider<CommonInteractor> commonInteractorProvider) {
    instance.commonInteractor = commonInteractorProvider.get();
  }
}
