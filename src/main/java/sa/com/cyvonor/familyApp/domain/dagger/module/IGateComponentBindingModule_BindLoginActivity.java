package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so LoginActivity can be injected by type. LoginModule is installed here, so the graph of
 * LoginActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindLoginActivity {

    private IGateComponentBindingModule_BindLoginActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        public abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
