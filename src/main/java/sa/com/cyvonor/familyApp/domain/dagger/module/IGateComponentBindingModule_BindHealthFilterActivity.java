package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.health.dagger.HealthModule;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so HealthFilterActivity can be injected by type. HealthModule is installed here, so the
 * graph of HealthFilterActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindHealthFilterActivity.HealthFilterActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindHealthFilterActivity {

    private IGateComponentBindingModule_BindHealthFilterActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HealthFilterActivitySubcomponent.Builder builder);

    @Subcomponent(modules = HealthModule.class)
    public interface HealthFilterActivitySubcomponent extends AndroidInjector<HealthFilterActivity> {

        public abstract class Builder extends AndroidInjector.Builder<HealthFilterActivity> {}
    }
}
