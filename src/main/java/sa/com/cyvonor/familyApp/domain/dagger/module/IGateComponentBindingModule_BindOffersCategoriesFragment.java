package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so OffersDashboardFragment can be injected by type. OffersModule is installed here, so the
 * graph of OffersDashboardFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindOffersCategoriesFragment.OffersDashboardFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindOffersCategoriesFragment {

    private IGateComponentBindingModule_BindOffersCategoriesFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            OffersDashboardFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface OffersDashboardFragmentSubcomponent extends AndroidInjector<OffersDashboardFragment> {

        public abstract class Builder extends AndroidInjector.Builder<OffersDashboardFragment> {}
    }
}
