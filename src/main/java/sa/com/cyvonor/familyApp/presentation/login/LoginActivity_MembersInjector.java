/*
 * Dagger members injector for LoginActivity. It holds one Provider for the presenter and one for
 * SharedPreferences, and takes a value from each on every injection.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> mPresenterProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.Presenter> mPresenterProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> mPresenterProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in MvpActivity, so the base injector's helper sets it; this
    // happens before the preferences are set.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * Sets only mSharedPreferences, without the null check, for injecting just that one field.
   */
  public static void injectMSharedPreferences(
      LoginActivity instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }
}
