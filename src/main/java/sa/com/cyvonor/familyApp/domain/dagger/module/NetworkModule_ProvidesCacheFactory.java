package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds the module instance because providesCache is an instance method, unlike the other
 * providers.
 */
public final class NetworkModule_ProvidesCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call creates a new Cache object over the same cache directory, so the component wraps
    // this factory in DoubleCheck and calls it once.
    return Preconditions.checkNotNull(
        module.providesCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesCacheFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#providesCache(Context)}. */
  public static Cache proxyProvidesCache(NetworkModule instance, Context context) {
    return instance.providesCache(context);
  }
}
