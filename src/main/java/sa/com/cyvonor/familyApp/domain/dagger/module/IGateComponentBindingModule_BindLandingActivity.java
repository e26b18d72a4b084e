package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so LandingActivity can be injected by type. No module is installed: LandingActivity takes
 * nothing beyond the parent component's bindings.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindLandingActivity {

    private IGateComponentBindingModule_BindLandingActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LandingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {

        public abstract class Builder extends AndroidInjector.Builder<LandingActivity> {}
    }
}
