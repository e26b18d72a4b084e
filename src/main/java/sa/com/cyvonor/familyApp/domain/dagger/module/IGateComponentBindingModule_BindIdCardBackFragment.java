package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IdCardBackFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so IdCardBackFragment can be injected by type. No module is installed: IdCardBackFragment
 * takes nothing beyond the parent component's bindings.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindIdCardBackFragment.IdCardBackFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindIdCardBackFragment {

    private IGateComponentBindingModule_BindIdCardBackFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            IdCardBackFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface IdCardBackFragmentSubcomponent extends AndroidInjector<IdCardBackFragment> {

        public abstract class Builder extends AndroidInjector.Builder<IdCardBackFragment> {}
    }
}
