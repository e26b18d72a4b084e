package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android activity injector
 * map, so OfferDetailActivity can be injected by type. OffersModule is installed here, so the graph
 * of OfferDetailActivity gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindOfferDetailActivity.OfferDetailActivitySubcomponent.class)
public abstract class IGateComponentBindingModule_BindOfferDetailActivity {

    private IGateComponentBindingModule_BindOfferDetailActivity() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OfferDetailActivitySubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface OfferDetailActivitySubcomponent extends AndroidInjector<OfferDetailActivity> {

        public abstract class Builder extends AndroidInjector.Builder<OfferDetailActivity> {}
    }
}
