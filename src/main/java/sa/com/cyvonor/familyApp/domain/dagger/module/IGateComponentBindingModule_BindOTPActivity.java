package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so OTPActivity can be injected by type. LoginModule is installed here, so the graph of
 * OTPActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindOTPActivity.OTPActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindOTPActivity {

    private IGateComponentBindingModule_BindOTPActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OTPActivitySubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface OTPActivitySubcomponent extends AndroidInjector<OTPActivity> {

        public abstract class Builder extends AndroidInjector.Builder<OTPActivity> {}
    }
}
