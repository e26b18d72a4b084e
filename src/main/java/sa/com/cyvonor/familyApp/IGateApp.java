/*
 * Starts logging and Realm when the process starts, then builds the Dagger application graph and
 * injects the app, so its dispatchers can serve activity and support-fragment injection.
 */
package sa.com.cyvonor.familyApp;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.realm.Realm;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.dagger.DaggerApplicationComponent;

import timber.log.Timber;

/**
 * Builds the application component and injects itself, so AndroidInjection and
 * AndroidSupportInjection find the activity and support-fragment injectors here. The component
 * also injects a service injector, which no service asks for.
 */
public class IGateApp extends Application
        implements HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted first, so log calls made during Realm setup or graph building are not dropped
        // for lack of a tree.
        Timber.plant(new Timber.DebugTree());

        // Realm.init runs before the graph is built, so nothing created by injection can reach
        // Realm before it is initialised.
        Realm.init(this);

        // This must finish within onCreate, because activityInjector and supportFragmentInjector
        // return the injected fields, which stay null until inject(this) runs.
        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}
