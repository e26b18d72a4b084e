package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so SubcategoryFragment can be injected by type. OffersModule is installed here, so the graph
 * of SubcategoryFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindSubcategoryFragment.SubcategoryFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindSubcategoryFragment {

    private IGateComponentBindingModule_BindSubcategoryFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SubcategoryFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface SubcategoryFragmentSubcomponent extends AndroidInjector<SubcategoryFragment> {

        public abstract class Builder extends AndroidInjector.Builder<SubcategoryFragment> {}
    }
}
