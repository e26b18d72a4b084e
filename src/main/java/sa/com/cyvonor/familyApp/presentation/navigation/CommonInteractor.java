/*
 * Gives screens one shared entry point to the user repository. Profile, family member, ID card and
 * profile picture requests pass straight through to mRepository as RxJava Singles, while the push
 * token is read from shared preferences. NavigationPresenter pairs getDeviceToken with
 * registerDeviceToken: it reads the stored token and sends it only when one exists.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import io.reactivex.Single;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.BaseInteractor;
import sa.com.cyvonor.familyApp.domain.notification.NotificationHelper;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.FamilyMemberResponse;
import sa.com.cyvonor.familyApp.model.IDCardResponse;

/**
 * Interactor that may be used between different screens
 */

public class CommonInteractor extends BaseInteractor<UserRepository> {

    /**
     * Preferences injected alongside the repository; here they are read only for the push token
     * under NotificationHelper.PREF_DEVICE_TOKEN.
     */
    protected SharedPreferences mSharedPrefs;

    public CommonInteractor(UserRepository repository, SharedPreferences sharedPrefs) {
        super(repository);
        this.mSharedPrefs = sharedPrefs;
    }

    public Single<Response<EmployeeProfileResponse>> getMyProfile() {
        return mRepository.getMyProfile();
    }

    public Single<Response<FamilyMemberResponse>> getFamilyMembers() {
        return mRepository.getFamilyMembers();
    }

    public Single<Response<IDCardResponse>> getMyIdCard() {
        return mRepository.getMyIdCard();
    }

    public Single<Bitmap> getProfilePicture(String pictureId) {
        return mRepository.getProfilePicture(pictureId);
    }

    /**
     * The push token IGateFirebaseInstanceIdService stored, or null before the first one arrived.
     */
    public String getDeviceToken() {
        return mSharedPrefs.getString(NotificationHelper.PREF_DEVICE_TOKEN, null);
    }

    /**
     * Does not read the stored token itself; callers pass it in, as NavigationPresenter does after
     * getDeviceToken() returns a non-null value.
     */
    public Single<Response<Void>> registerDeviceToken(String token) {
        return mRepository.registerDeviceToken(token);
    }
}
