package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardFrontFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so IDCardFrontFragment can be injected by type. LoginModule is installed here, so the graph
 * of IDCardFrontFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindIDCardFrontFragment.IDCardFrontFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindIDCardFrontFragment {

    private IGateComponentBindingModule_BindIDCardFrontFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            IDCardFrontFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface IDCardFrontFragmentSubcomponent extends AndroidInjector<IDCardFrontFragment> {

        public abstract class Builder extends AndroidInjector.Builder<IDCardFrontFragment> {}
    }
}
