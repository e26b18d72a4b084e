package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationModule;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so NavigationActivity can be injected by type. NavigationModule is installed here, so the
 * graph of NavigationActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindNavigationActivity.NavigationActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindNavigationActivity {

    private IGateComponentBindingModule_BindNavigationActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NavigationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NavigationModule.class)
    public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {

        public abstract class Builder extends AndroidInjector.Builder<NavigationActivity> {}
    }
}
