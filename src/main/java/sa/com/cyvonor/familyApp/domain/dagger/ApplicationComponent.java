/*
 * @Singleton ties any singleton-scoped binding in the listed modules to this one component object,
 * which IGateApp creates once in onCreate.
 */
package sa.com.cyvonor.familyApp.domain.dagger;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import sa.com.cyvonor.familyApp.IGateApp;
import sa.com.cyvonor.familyApp.domain.dagger.module.ApplicationModule;
import sa.com.cyvonor.familyApp.domain.dagger.module.IGateComponentBindingModule;
import sa.com.cyvonor.familyApp.domain.dagger.module.NetworkModule;

/**
 * The application graph. DaggerApplicationComponent implements it; the only inputs are the
 * Application, given to the Builder, and the modules listed here.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        NetworkModule.class,
        IGateComponentBindingModule.class})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    void inject(IGateApp app);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
