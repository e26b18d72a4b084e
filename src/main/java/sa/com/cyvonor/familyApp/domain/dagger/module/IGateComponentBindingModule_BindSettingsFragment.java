package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so SettingsFragment can be injected by type. LoginModule is installed here, so the graph of
 * SettingsFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindSettingsFragment {

    private IGateComponentBindingModule_BindSettingsFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SettingsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        public abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }
}
