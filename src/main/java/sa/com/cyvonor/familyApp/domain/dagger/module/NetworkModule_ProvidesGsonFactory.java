/*
 * Dagger factory for Gson; having no dependencies, it is one stateless instance returned by every
 * create call.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  private static final NetworkModule_ProvidesGsonFactory INSTANCE = new NetworkModule_ProvidesGsonFactory();

  @Override
  public Gson get() {
    // The shared factory still builds a new Gson on each get, since the provider is unscoped.
    return Preconditions.checkNotNull(
        NetworkModule.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#providesGson()}. */
  public static Gson proxyProvidesGson() {
    return NetworkModule.providesGson();
  }
}
