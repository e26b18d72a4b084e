/*
 * Dagger members injector that fills LandingActivity's prefs field from a Provider.
 */
package sa.com.cyvonor.familyApp.presentation.landing;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<SharedPreferences> prefsProvider;

  public LandingActivity_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LandingActivity> create(Provider<SharedPreferences> prefsProvider) {
    return new LandingActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances are shared depends on how it
    // is bound.
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only prefs, with no null check, for callers that inject just that one field.
   */
  public static void injectPrefs(
      LandingActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
