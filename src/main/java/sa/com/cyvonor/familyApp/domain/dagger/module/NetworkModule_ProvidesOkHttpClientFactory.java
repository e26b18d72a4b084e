package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Both providers are resolved on every get(), so each call yields a new client with its own
 * interceptor. The component wraps this factory in DoubleCheck, so it runs once.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> authInterceptorProvider;
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Interceptor> authInterceptorProvider, Provider<Cache> cacheProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null from the provider fails here with this message instead of being injected.
    return Preconditions.checkNotNull(
        NetworkModule.providesOkHttpClient(authInterceptorProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<Interceptor> authInterceptorProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(authInterceptorProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#providesOkHttpClient(Interceptor, Cache)}. */
  public static OkHttpClient proxyProvidesOkHttpClient(Interceptor authInterceptor, Cache cache) {
    return NetworkModule.providesOkHttpClient(authInterceptor, cache);
  }
}
