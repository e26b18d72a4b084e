package sa.com.cyvonor.familyApp.domain.repository;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * Base of the repositories: holds the local database, the auth token source and the locale, and
 * moves work off the main thread.
 */
public abstract class BaseRepository {

    protected UserDatabase mDatabase;
    protected AccountTokenProvider mAccountTokenProvider;
    protected LocaleProvider mLocaleProvider;

    protected BaseRepository(UserDatabase database, AccountTokenProvider accountTokenProvider, LocaleProvider localeProvider) {
        this.mDatabase = database;
        this.mAccountTokenProvider = accountTokenProvider;
        this.mLocaleProvider = localeProvider;
    }

    public Single<UserInformation> fetchUserInformationFromDB() {
        return mDatabase.fetchUserInformationFromDB();
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, where presenters update
     * their views.
     */
    protected <T> SingleTransformer<T, T> applySingleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
