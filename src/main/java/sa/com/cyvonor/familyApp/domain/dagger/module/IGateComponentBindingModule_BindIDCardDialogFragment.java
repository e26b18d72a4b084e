package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so IDCardDialogFragment can be injected by type. LoginModule is installed here, so the graph
 * of IDCardDialogFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindIDCardDialogFragment.IDCardDialogFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindIDCardDialogFragment {

    private IGateComponentBindingModule_BindIDCardDialogFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            IDCardDialogFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface IDCardDialogFragmentSubcomponent extends AndroidInjector<IDCardDialogFragment> {

        public abstract class Builder extends AndroidInjector.Builder<IDCardDialogFragment> {}
    }
}
