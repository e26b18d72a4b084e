/*
 * Fills NavigationActivity's injected fields from two providers: the presenter through the
 * MvpActivity injector and the preferences directly. Each provider is asked anew on every
 * injection.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationContract.Presenter> mPresenterProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NavigationActivity_MembersInjector(
      Provider<NavigationContract.Presenter> mPresenterProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationContract.Presenter> mPresenterProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new NavigationActivity_MembersInjector(mPresenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // A null activity fails fast with a named NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, through the base class injector, and then the field declared on
    // NavigationActivity.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  /**
   * Sets only sharedPrefs, for callers that inject fields one at a time rather than through
   * injectMembers; unlike injectMembers, it does not check the instance for null.
   */
  public static void injectSharedPrefs(NavigationActivity instance,
      Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
