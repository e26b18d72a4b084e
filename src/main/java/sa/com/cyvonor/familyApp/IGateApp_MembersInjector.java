/*
 * Fills IGateApp's three dispatcher fields from providers that the component supplies. The
 * constructor only stores the providers, and nothing is fetched until injectMembers runs.
 * injectMembers reads each provider once and writes all three fields, while each static inject
 * method sets one field from a provider passed in with the call.
 */
package sa.com.cyvonor.familyApp;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets IGateApp's three dispatchers from their providers. The superclass has no injected members,
 * so nothing else is set.
 */
public final class IGateApp_MembersInjector implements MembersInjector<IGateApp> {
  /**
   * Kept as providers rather than values, so the dispatchers are created only when injection runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      serviceDispatchingAndroidInjectorProvider;

  public IGateApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Returns the same injector the constructor would, typed as MembersInjector so callers need not
   * know this class.
   */
  public static MembersInjector<IGateApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new IGateApp_MembersInjector(
        activityDispatchingAndroidInjectorProvider,
        fragmentDispatchingAndroidInjectorProvider,
        serviceDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(IGateApp instance) {
    // Rejects a null app before any provider is read, so no dispatcher is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so the app keeps the dispatcher returned at that moment
    // and never sees what the provider returns later.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjectorProvider.get();
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjectorProvider.get();
  }

  /**
   * These setters skip the null check. With a null instance, the provider's get() still runs
   * first, and only then does the field write throw NullPointerException.
   */
  public static void injectActivityDispatchingAndroidInjector(
      IGateApp instance,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjectorProvider.get();
  }

  public static void injectFragmentDispatchingAndroidInjector(
      IGateApp instance,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectServiceDispatchingAndroidInjector(
      IGateApp instance,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjectorProvider.get();
  }
}
