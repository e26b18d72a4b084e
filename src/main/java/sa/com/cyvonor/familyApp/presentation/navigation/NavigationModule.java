/*
 * Tells Dagger how to build the navigation screen. The activity serves as its view, and the
 * presenter is created by hand from that view and a CommonInteractor made from the repository and
 * preferences. Nothing here is scoped, so each request builds new instances.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.content.SharedPreferences;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import sa.com.cyvonor.familyApp.domain.repository.UserRepository;

@Module
public abstract class NavigationModule {

    @Binds
    abstract NavigationContract.View bindNavigationView(NavigationActivity activity);

    @Provides
    static NavigationContract.Presenter provideNavigationPresenter(NavigationContract.View view, CommonInteractor commonInteractor) {
        return new NavigationPresenter(view, commonInteractor);
    }

    @Provides
    static CommonInteractor provideCommonInteractor(UserRepository repository, SharedPreferences sharedPreferences) {
        return new CommonInteractor(repository, sharedPreferences);
    }

}
