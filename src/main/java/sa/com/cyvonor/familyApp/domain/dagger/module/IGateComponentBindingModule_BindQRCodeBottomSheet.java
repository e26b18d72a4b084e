package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sa.com.cyvonor.familyApp.presentation.login.dagger.LoginModule;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.QRCodeBottomSheet;

/**
 * Registers a Dagger subcomponent whose builder is bound into the dagger.android fragment injector
 * map, so QRCodeBottomSheet can be injected by type. LoginModule is installed here, so the graph of
 * QRCodeBottomSheet gets its bindings on top of the parent component's.
 */
@dagger.Module(subcomponents = IGateComponentBindingModule_BindQRCodeBottomSheet.QRCodeBottomSheetSubcomponent.class)
public abstract class IGateComponentBindingModule_BindQRCodeBottomSheet {

    private IGateComponentBindingModule_BindQRCodeBottomSheet() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            QRCodeBottomSheetSubcomponent.Builder builder);

    @Subcomponent(modules = LoginModule.class)
    public interface QRCodeBottomSheetSubcomponent extends AndroidInjector<QRCodeBottomSheet> {

        public abstract class Builder extends AndroidInjector.Builder<QRCodeBottomSheet> {}
    }
}
