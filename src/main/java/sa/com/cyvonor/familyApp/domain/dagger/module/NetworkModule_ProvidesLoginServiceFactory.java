/*
 * Dagger factory that supplies LoginService by pulling a Retrofit from its provider on each get
 * and passing it to NetworkModule's static provider.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;

public final class NetworkModule_ProvidesLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // A null return would throw NullPointerException with this message rather than reach the
    // injection site.
    return Preconditions.checkNotNull(
        NetworkModule.providesLoginService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLoginServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providesLoginService(Retrofit)}. */
  public static LoginService proxyProvidesLoginService(Retrofit retrofit) {
    // Static shortcut for callers already holding a Retrofit; the null check in get is not
    // applied.
    return NetworkModule.providesLoginService(retrofit);
  }
}
