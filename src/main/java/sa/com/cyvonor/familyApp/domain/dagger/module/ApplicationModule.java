package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * Application-wide bindings, all derived from the Application instance given to the component.
 * Nothing here is scoped, so every injection gets a new object.
 */
@Module
public abstract class ApplicationModule {

    @Binds
    abstract Context bindContext(Application application);

    /**
     * The default preferences: the same file that HealthFilterUtil reads with
     * PreferenceManager.getDefaultSharedPreferences.
     */
    @Provides
    static SharedPreferences providesSharedPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    static AccountTokenProvider providesAccountTokenProvider(final Context context) {
        return new AccountTokenProvider(context);
    }

    @Provides
    static LocaleProvider providesLocaleProvider(final Context context) {
        return new LocaleProvider(context);
    }

    @Provides
    static ApiErrorLocalizer providesErrorHandler(final Context context) {
        return new ApiErrorLocalizer(context);
    }

    @Provides
    static UserDatabase providesUserDatabase() {
        return new UserDatabase();
    }
}
