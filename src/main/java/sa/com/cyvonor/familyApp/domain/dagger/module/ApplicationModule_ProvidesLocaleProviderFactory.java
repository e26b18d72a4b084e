/*
 * Adapts ApplicationModule.providesLocaleProvider to Factory, so LocaleProvider can be requested
 * from the graph; get() pulls a Context and calls the module method each time.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * The Context is read on every get(), and each call builds a new LocaleProvider.
 */
public final class ApplicationModule_ProvidesLocaleProviderFactory implements Factory<LocaleProvider> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLocaleProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    // The non-null check makes a null result fail here with this message rather than in the code
    // that uses the LocaleProvider.
    return Preconditions.checkNotNull(
        ApplicationModule.providesLocaleProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocaleProvider> create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLocaleProviderFactory(contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesLocaleProvider(Context)}. */
  public static LocaleProvider proxyProvidesLocaleProvider(Context context) {
    // Bypasses the provider and the null check: the caller supplies the Context and gets the
    // module method's result unchanged.
    return ApplicationModule.providesLocaleProvider(context);
  }
}
