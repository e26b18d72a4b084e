/*
 * Injects an OTPActivity's presenter field from a provider of OTPContract.Presenter; injectMembers
 * rejects a null target with NullPointerException, then reads the provider once per call.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<OTPContract.Presenter> mPresenterProvider;

  public OTPActivity_MembersInjector(Provider<OTPContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<OTPContract.Presenter> mPresenterProvider) {
    return new OTPActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field assigned is the one declared in MvpOTPActivity.
    instance.mPresenter = mPresenterProvider.get();
  }
}
