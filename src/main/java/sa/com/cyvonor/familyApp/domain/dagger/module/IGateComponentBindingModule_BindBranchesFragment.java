package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so BranchesFragment can be injected by type. OffersModule is installed here, so the graph of
 * BranchesFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindBranchesFragment.BranchesFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindBranchesFragment {

    private IGateComponentBindingModule_BindBranchesFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            BranchesFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface BranchesFragmentSubcomponent extends AndroidInjector<BranchesFragment> {

        public abstract class Builder extends AndroidInjector.Builder<BranchesFragment> {}
    }
}
