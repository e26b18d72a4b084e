package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context is read on every get(). Android hands back the same default preferences object for
 * the same Context, so every get() sees the same stored keys.
 */
public final class ApplicationModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        ApplicationModule.providesSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvidesSharedPreferences(Context context) {
    return ApplicationModule.providesSharedPreferences(context);
  }
}
