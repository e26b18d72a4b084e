package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MembersFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so MembersFragment can be injected by type. LoginModule is installed here, so the graph of
 * MembersFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindMembersFragment.MembersFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindMembersFragment {

    private IGateComponentBindingModule_BindMembersFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MembersFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface MembersFragmentSubcomponent extends AndroidInjector<MembersFragment> {

        public abstract class Builder extends AndroidInjector.Builder<MembersFragment> {}
    }
}
