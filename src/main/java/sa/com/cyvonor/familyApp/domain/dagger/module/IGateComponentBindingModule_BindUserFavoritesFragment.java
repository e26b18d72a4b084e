/*
 * Declares a Dagger subcomponent that injects UserFavoritesFragment with OffersModule bindings,
 * and contributes its builder to the multibound map of fragment injector factories read by
 * dagger-android.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger.OffersModule;

@dagger.Module(subcomponents =
        IGateComponentBindingModule_BindUserFavoritesFragment
                .UserFavoritesFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindUserFavoritesFragment {

    private IGateComponentBindingModule_BindUserFavoritesFragment() {}

    /**
     * The builder is bound as-is as an AndroidInjector factory; each create call on it seeds the
     * fragment instance and builds a new subcomponent to inject that fragment's members.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            UserFavoritesFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OffersModule.class)
    public interface UserFavoritesFragmentSubcomponent extends AndroidInjector<UserFavoritesFragment> {

        public abstract class Builder extends AndroidInjector.Builder<UserFavoritesFragment> {}
    }
}
