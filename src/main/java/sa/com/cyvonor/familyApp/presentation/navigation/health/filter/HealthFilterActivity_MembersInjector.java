/*
 * Dagger members injector that fills HealthFilterActivity's SharedPreferences field from a
 * provider. The field is package-private, so this injector sits in the same package and assigns it
 * directly. Each injection takes a fresh get() from the provider.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthFilterActivity_MembersInjector implements MembersInjector<HealthFilterActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public HealthFilterActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<HealthFilterActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new HealthFilterActivity_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HealthFilterActivity instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * This static variant sets only this field and skips the null check, so a null instance fails at
   * the assignment.
   */
  public static void injectMSharedPreferences(
      HealthFilterActivity instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }
}
