package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so RegistrationActivity can be injected by type. LoginModule is installed here, so the graph
 * of RegistrationActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindRegistrationActivity.RegistrationActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindRegistrationActivity {

    private IGateComponentBindingModule_BindRegistrationActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            RegistrationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

        public abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {}
    }
}
