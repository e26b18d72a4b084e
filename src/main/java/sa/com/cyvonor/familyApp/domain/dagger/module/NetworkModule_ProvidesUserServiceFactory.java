/*
 * Dagger factory for UserService that resolves Retrofit through its provider on each get and
 * forwards it to NetworkModule's static provider, keeping no service itself.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;

public final class NetworkModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Preconditions turns a null service into a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        NetworkModule.providesUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providesUserService(Retrofit)}. */
  public static UserService proxyProvidesUserService(Retrofit retrofit) {
    // Calls the provider with a caller-supplied Retrofit, bypassing the null check.
    return NetworkModule.providesUserService(retrofit);
  }
}
