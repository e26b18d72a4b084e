/*
 * Dagger factory that yields a HealthService by resolving the Retrofit provider and passing the
 * result to NetworkModule's static provider on every get call.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;

public final class NetworkModule_ProvideHealthServiceFactory implements Factory<HealthService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHealthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthService get() {
    // A null from the provider method throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        NetworkModule.provideHealthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHealthServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideHealthService(Retrofit)}. */
  public static HealthService proxyProvideHealthService(Retrofit retrofit) {
    // Calls the provider directly with a ready Retrofit, skipping the null check done in get.
    return NetworkModule.provideHealthService(retrofit);
  }
}
