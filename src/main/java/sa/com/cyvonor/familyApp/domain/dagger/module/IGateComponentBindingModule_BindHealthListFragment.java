package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthListFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so HealthListFragment can be injected by type. No module is installed: HealthListFragment
 * takes nothing beyond the parent component's bindings.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindHealthListFragment.HealthListFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindHealthListFragment {

    private IGateComponentBindingModule_BindHealthListFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HealthListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HealthListFragmentSubcomponent extends AndroidInjector<HealthListFragment> {

        public abstract class Builder extends AndroidInjector.Builder<HealthListFragment> {}
    }
}
