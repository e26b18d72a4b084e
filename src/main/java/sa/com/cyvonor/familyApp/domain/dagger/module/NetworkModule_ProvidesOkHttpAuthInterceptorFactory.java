/*
 * Dagger factory for the authentication interceptor: each get reads a Context from the provider
 * and builds a new interceptor lambda that captures it, which NetworkModule then passes to the
 * OkHttpClient provider.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesOkHttpAuthInterceptorFactory
    implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpAuthInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // A null interceptor throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.providesOkHttpAuthInterceptor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpAuthInterceptorFactory(contextProvider);
  }

  /** Proxies {@link NetworkModule#providesOkHttpAuthInterceptor(Context)}. */
  public static Interceptor proxyProvidesOkHttpAuthInterceptor(Context context) {
    // Builds the interceptor for a given context directly, without the null check.
    return NetworkModule.providesOkHttpAuthInterceptor(context);
  }
}
