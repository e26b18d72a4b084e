/*
 * Dagger factory that builds a HealthFilterAdapter. Each get call asks listenerProvider for the
 * callbacks, constructs a new adapter with them, then runs the members injector on it before
 * returning it. The static create method is how the generated component wraps both dependencies
 * into this factory.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HealthFilterAdapter_Factory implements Factory<HealthFilterAdapter> {
  private final MembersInjector<HealthFilterAdapter> healthFilterAdapterMembersInjector;

  private final Provider<HealthClearFilterViewHolder.MedicalFilterCallbacks> listenerProvider;

  public HealthFilterAdapter_Factory(
      MembersInjector<HealthFilterAdapter> healthFilterAdapterMembersInjector,
      Provider<HealthClearFilterViewHolder.MedicalFilterCallbacks> listenerProvider) {
    this.healthFilterAdapterMembersInjector = healthFilterAdapterMembersInjector;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public HealthFilterAdapter get() {
    // Constructor injection happens first; only after that does the members injector fill any
    // injected fields or methods on the finished instance.
    return MembersInjectors.injectMembers(
        healthFilterAdapterMembersInjector,
        new HealthFilterAdapter(listenerProvider.get()));
  }

  public static Factory<HealthFilterAdapter> create(
      MembersInjector<HealthFilterAdapter> healthFilterAdapterMembersInjector,
      Provider<HealthClearFilterViewHolder.MedicalFilterCallbacks> listenerProvider) {
    return new HealthFilterAdapter_Factory(healthFilterAdapterMembersInjector, listenerProvider);
  }
}
