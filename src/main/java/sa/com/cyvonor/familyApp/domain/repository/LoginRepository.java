/*
 * Handles sign-in calls: login and OTP submission through LoginService with headers built by
 * ApiUtil, password reset, saving or clearing the stored user record, and fetching the profile
 * through UserService using the stored email. Each returned Single goes through the base class's
 * applySingleSchedulers transformer. Checked crypto and encoding exceptions thrown while the
 * headers are built are turned into error Singles, so callers only have to handle Rx errors.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.network.util.ApiUtil;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.OtpBody;
import sa.com.cyvonor.familyApp.model.ResetPasswordBody;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.model.UserInformationResponse;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

import timber.log.Timber;

public class LoginRepository extends BaseRepository {

    private LoginService mService;
    private UserService mUserService;

    @Inject
    public LoginRepository(AccountTokenProvider accountTokenProvider, LoginService loginService, UserService userService, UserDatabase userDatabase, LocaleProvider localeProvider) {
        super(userDatabase, accountTokenProvider, localeProvider);

        mService = loginService;
        mUserService = userService;
    }

    public Single<Response<UserInformationResponse>> logUserIn(String username, String password) {

        try {
            // createLoginHeaders declares the checked exceptions caught below, so any such failure
            // happens here, synchronously, before a request exists; the headers take the locale
            // object while the request takes getLocale().
            return mService.logUserIn(ApiUtil.createLoginHeaders(username, password, mLocaleProvider.getLocaleObject()), username, mLocaleProvider.getLocale()).compose(applySingleSchedulers());
        } catch (NoSuchAlgorithmException
                | IllegalBlockSizeException
                | InvalidKeySpecException
                | UnsupportedEncodingException
                | BadPaddingException
                | NoSuchPaddingException
                | InvalidKeyException
                | NoSuchProviderException
                e) {
            Timber.e(e);
            // The failure is logged and wrapped in Single.error, so it reaches the subscriber
            // through onError; this Single skips applySingleSchedulers and emits on the
            // subscribing thread.
            return Single.error(e);
        }
    }

    /**
     * Save user information to database
     * @param userInformation the user information
     * @return the saved user information
     */
    public Single<UserInformation> saveUserToDatabase(UserInformation userInformation) {
        return mDatabase.saveUserInformationToDB(userInformation).compose(applySingleSchedulers());
    }

    public Single<Response<Void>> submitOTP(String email, String authToken, String otpCode, String otpReference) {

        // The same OtpBody instance is given to both the header builder and the request, so
        // whatever the headers compute from it matches the payload that is sent.
        OtpBody body = new OtpBody(otpCode, otpReference);

        try {
            return mService.submitOTP(ApiUtil.createOTPHeaders(email, authToken, mLocaleProvider.getLocaleObject(), body), email, mLocaleProvider.getLocale(), body).compose(applySingleSchedulers());
        } catch (UnsupportedEncodingException |
                NoSuchAlgorithmException |
                InvalidKeyException |
                IllegalBlockSizeException |
                InvalidKeySpecException |
                BadPaddingException |
                NoSuchProviderException |
                NoSuchPaddingException
                e) {

            Timber.e(e);
            // Same conversion as in logUserIn: the exception is logged, then returned as an error
            // Single.
            return Single.error(e);
        }
    }

    /**
     * Deletes every stored RealmUserInformation row, after which the lookups of the saved user
     * here and in the other repositories have no record to read.
     */
    public Single<Object> clearDatabase() {
        return mDatabase.deleteAllUsers().compose(applySingleSchedulers());
    }

    public Single<Response<EmployeeProfileResponse>> getMyProfile() {

        // The email comes from the stored user record, so a user must have been saved first; the
        // token is read from the provider when the flatMap runs, not when this method is called.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mUserService.getMyProfile(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Response<Void>> resetPassword(ResetPasswordBody resetPasswordBody) {
        // Unlike getMyProfile, this skips the database read and sends only the token, the locale
        // and the body.
        return mService.resetPassword(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale(), resetPasswordBody).compose(applySingleSchedulers());
    }
}
