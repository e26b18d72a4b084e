/*
 * Injects the presenter field of a MvpOTPActivity from a presenter provider, for whatever
 * presenter type the activity is parameterized with. injectMembers checks the target and then
 * assigns the field, while the static injectMPresenter does the same assignment for a caller
 * holding its own provider.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;

public final class MvpOTPActivity_MembersInjector<PRESENTER extends MvpPresenter>
    implements MembersInjector<MvpOTPActivity<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  public MvpOTPActivity_MembersInjector(Provider<PRESENTER> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <PRESENTER extends MvpPresenter>
      MembersInjector<MvpOTPActivity<PRESENTER>> create(
          Provider<PRESENTER> mPresenterProvider) {
    return new MvpOTPActivity_MembersInjector<PRESENTER>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpOTPActivity<PRESENTER> instance) {
    // A null target is refused before the provider is read, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <PRESENTER extends MvpPresenter> void injectMPresenter(
      MvpOTPActivity<PRESENTER> instance, Provider<PRESENTER> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
