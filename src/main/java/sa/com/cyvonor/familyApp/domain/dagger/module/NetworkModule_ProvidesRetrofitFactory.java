package sa.com.cyvonor.familyApp.domain.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Both providers are resolved on every get(), so each call yields a new Retrofit and Gson, over the
 * one OkHttpClient that the component keeps.
 */
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        NetworkModule.providesRetrofit(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#providesRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvidesRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return NetworkModule.providesRetrofit(okHttpClient, gson);
  }
}
