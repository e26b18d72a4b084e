/*
 * Dagger factory for RegistrationService with no scoping of its own: each get resolves Retrofit
 * from the held provider and calls NetworkModule's static provider, which builds the service
 * again.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.domain.network.retrofit.RegistrationService;

public final class NetworkModule_ProvideRegistrationServiceFactory
    implements Factory<RegistrationService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegistrationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    // Null results fail fast with NullPointerException and this message.
    return Preconditions.checkNotNull(
        NetworkModule.provideRegistrationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegistrationServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideRegistrationService(Retrofit)}. */
  public static RegistrationService proxyProvideRegistrationService(Retrofit retrofit) {
    // Direct call with a caller-supplied Retrofit; unlike get, it applies no null check.
    return NetworkModule.provideRegistrationService(retrofit);
  }
}
