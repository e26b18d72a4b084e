/*
 * Dagger factory for OffersService: each get call fetches a Retrofit from the held provider and
 * hands it to NetworkModule's static provider method, so no service instance is kept here.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;

public final class NetworkModule_ProvideOffersServiceFactory implements Factory<OffersService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOffersServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersService get() {
    // Preconditions rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        NetworkModule.provideOffersService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOffersServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideOffersService(Retrofit)}. */
  public static OffersService proxyProvideOffersService(Retrofit retrofit) {
    // Bypasses the provider and the null check, for callers that already hold a Retrofit.
    return NetworkModule.provideOffersService(retrofit);
  }
}
