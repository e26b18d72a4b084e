/*
 * Wraps ApplicationModule.providesAccountTokenProvider as a Factory: get() reads a Context from
 * the stored provider, calls the static method and returns the new object.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;

/**
 * The Context is read on every get(), and each call builds a new AccountTokenProvider.
 */
public final class ApplicationModule_ProvidesAccountTokenProviderFactory implements Factory<AccountTokenProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is kept, so no Context is touched until get().
   */
  public ApplicationModule_ProvidesAccountTokenProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountTokenProvider get() {
    // A null from the module method becomes a NullPointerException here, carrying this message,
    // instead of surfacing later where the token provider is used.
    return Preconditions.checkNotNull(
        ApplicationModule.providesAccountTokenProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountTokenProvider> create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesAccountTokenProviderFactory(contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesAccountTokenProvider(Context)}. */
  public static AccountTokenProvider proxyProvidesAccountTokenProvider(Context context) {
    // Takes the Context directly and skips the null check that get() applies.
    return ApplicationModule.providesAccountTokenProvider(context);
  }
}
