/*
 * Adapts ApplicationModule.providesErrorHandler to Factory, so the graph can supply
 * ApiErrorLocalizer; each get() reads a Context and builds a new localizer from it.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

/**
 * The Context is read on every get(), and each call builds a new ApiErrorLocalizer.
 */
public final class ApplicationModule_ProvidesErrorHandlerFactory implements Factory<ApiErrorLocalizer> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesErrorHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiErrorLocalizer get() {
    // The null check throws NullPointerException with this message if the module method ever
    // returns null, stopping the failure at the point of provision.
    return Preconditions.checkNotNull(
        ApplicationModule.providesErrorHandler(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static entry used to wire this factory; it only wraps the given Context provider.
   */
  public static Factory<ApiErrorLocalizer> create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesErrorHandlerFactory(contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesErrorHandler(Context)}. */
  public static ApiErrorLocalizer proxyProvidesErrorHandler(Context context) {
    return ApplicationModule.providesErrorHandler(context);
  }
}
