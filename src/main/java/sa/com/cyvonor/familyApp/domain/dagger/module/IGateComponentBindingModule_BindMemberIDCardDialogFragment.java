package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so MemberIDCardDialogFragment can be injected by type. LoginModule is installed here, so the
 * graph of MemberIDCardDialogFragment gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindMemberIDCardDialogFragment.MemberIDCardDialogFragmentSubcomponent.class)
public abstract class IGateComponentBindingModule_BindMemberIDCardDialogFragment {

    private IGateComponentBindingModule_BindMemberIDCardDialogFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MemberIDCardDialogFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface MemberIDCardDialogFragmentSubcomponent extends AndroidInjector<MemberIDCardDialogFragment> {

        public abstract class Builder extends AndroidInjector.Builder<MemberIDCardDialogFragment> {}
    }
}
