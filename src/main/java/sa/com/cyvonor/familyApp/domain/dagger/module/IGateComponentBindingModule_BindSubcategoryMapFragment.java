/*
 * Declares a Dagger subcomponent that injects SubcategoryMapFragment with OffersModule bindings,
 * and adds that subcomponent's builder to the multibound map of fragment injector factories used
 * by dagger-android.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;

@dagger.Module(subcomponents =
        IGateComponentBindingModule_BindSubcategoryMapFragment
                .SubcategoryMapFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindSubcategoryMapFragment {

    private IGateComponentBindingModule_BindSubcategoryMapFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SubcategoryMapFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface SubcategoryMapFragmentSubcomponent extends AndroidInjector<SubcategoryMapFragment> {

        abstract class Builder extends AndroidInjector.Builder<SubcategoryMapFragment> {}
    }
}
