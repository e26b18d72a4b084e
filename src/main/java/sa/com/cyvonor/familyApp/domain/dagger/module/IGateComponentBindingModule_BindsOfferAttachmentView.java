/*
 * Declares a Dagger subcomponent that injects OfferAttachmentView with OffersModule bindings, and
 * contributes its builder to the multibound map of activity injector factories, not the fragment
 * map used by the two binding modules above.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView;

@dagger.Module(subcomponents = IGateComponentBindingModule_BindsOfferAttachmentView
        .OfferAttachmentViewSubcomponent.class)
public abstract class IGateComponentBindingModule_BindsOfferAttachmentView {

    private IGateComponentBindingModule_BindsOfferAttachmentView() {}

    /**
     * The bound type is a factory of Activity, so OfferAttachmentView must be an Activity subclass
     * for this binding to compile.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OfferAttachmentViewSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface OfferAttachmentViewSubcomponent extends AndroidInjector<OfferAttachmentView> {

        public abstract class Builder extends AndroidInjector.Builder<OfferAttachmentView> {}
    }
}
