package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so HealthFragment can be injected by type. HealthModule is installed here, so the graph of
 * HealthFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindHealthFragment.HealthFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindHealthFragment {

    private IGateComponentBindingModule_BindHealthFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HealthFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = HealthModule.class)
    public interface HealthFragmentSubcomponent extends AndroidInjector<HealthFragment> {

        public abstract class Builder extends AndroidInjector.Builder<HealthFragment> {}
    }
}
