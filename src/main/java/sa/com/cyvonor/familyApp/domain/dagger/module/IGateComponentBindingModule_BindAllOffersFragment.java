package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so AllOffersFragment can be injected by type. OffersModule is installed here, so the graph
 * of AllOffersFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindAllOffersFragment.AllOffersFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindAllOffersFragment {

    private IGateComponentBindingModule_BindAllOffersFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            AllOffersFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface AllOffersFragmentSubcomponent extends AndroidInjector<AllOffersFragment> {

        public abstract class Builder extends AndroidInjector.Builder<AllOffersFragment> {}
    }
}
