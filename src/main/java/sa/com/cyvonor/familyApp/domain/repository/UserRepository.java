/*
 * Fronts the user-related network calls. Most methods first read the stored user record from
 * UserDatabase, then flatMap into a UserService request carrying the current auth token, the
 * locale and that user's email, so each request is scoped to the locally stored user. Results come
 * back as RxJava Singles wrapping retrofit Responses, with applySingleSchedulers from the base
 * class composed onto each chain. A failed database read fails the whole Single before any request
 * is sent. getProfilePicture skips the database and turns the returned Base64 image into a Bitmap.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import android.graphics.Bitmap;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.ChangePasswordBody;
import sa.com.cyvonor.familyApp.model.DeviceTokenBody;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.FamilyMemberResponse;
import sa.com.cyvonor.familyApp.model.FeedbackBody;
import sa.com.cyvonor.familyApp.model.IDCardResponse;
import sa.com.cyvonor.familyApp.util.EncodingUtil;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public class UserRepository extends BaseRepository {

    /**
     * Service used for every remote call; the database, token provider and locale provider reach
     * BaseRepository through the super constructor.
     */
    private UserService mService;

    @Inject
    public UserRepository(UserService service,
                          UserDatabase database,
                          AccountTokenProvider accountTokenProvider,
                          LocaleProvider localeProvider) {
        super(database, accountTokenProvider, localeProvider);
        this.mService = service;
    }

    public Single<Response<EmployeeProfileResponse>> getMyProfile() {
        // The token and locale are read inside the lambda, so they are taken when the database
        // read completes, not when this method is called.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.getMyProfile(
                        mAccountTokenProvider.getAuthToken(),
                        userInformation.getEmail(),
                        mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Bitmap> getProfilePicture(String imageId) {
        return mService.getProfilePicture(
                mAccountTokenProvider.getAuthToken(),
                imageId,
                mLocaleProvider.getLocale())
                .compose(applySingleSchedulers())
                .map(response -> EncodingUtil.decodeBitmapFromBase64(response.body().getImage()));
    }

    public Single<Response<Void>> registerDeviceToken(String token) {
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.registerDeviceToken(
                        mAccountTokenProvider.getAuthToken(),
                        mLocaleProvider.getLocale(),
                        userInformation.getEmail(),
                        new DeviceTokenBody(token, "Android"))
                ).compose(applySingleSchedulers());
    }

    public Single<Response<Void>> postChangePassword(ChangePasswordBody changePasswordBody) {
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.postChangePassword(
                        mAccountTokenProvider.getAuthToken(),
                        userInformation.getEmail(),
                        mLocaleProvider.getLocale(),
                        changePasswordBody)
                ).compose(applySingleSchedulers());
    }

    public Single<Response<Void>> postFeedback(FeedbackBody feedbackBody){
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.postFeedback(
                        mAccountTokenProvider.getAuthToken(),
                        userInformation.getEmail(),
                        mLocaleProvider.getLocale(),
                        feedbackBody)
                ).compose(applySingleSchedulers());
    }

    public Single<Response<FamilyMemberResponse>> getFamilyMembers() {
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.getFamilyMembers(
                        mAccountTokenProvider.getAuthToken(),
                        mLocaleProvider.getLocale(),
                        userInformation.getEmail())
                        .compose(applySingleSchedulers()));
    }

    public Single<Response<IDCardResponse>> getMyIdCard() {
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.getMyIdCard(
                        mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale(), "id")
                ).compose(applySingleSchedulers());
    }
}
