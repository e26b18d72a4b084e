/*
 * Thin facade over the login and user repositories, used by the login, OTP and settings presenters
 * for network and database work. Each method forwards its arguments unchanged and returns the
 * repository's Single without subscribing, so nothing starts until the caller subscribes.
 * Threading and error handling are left to the repositories and to the caller's observer.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import io.reactivex.Single;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.repository.LoginRepository;
import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.model.ChangePasswordBody;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.FeedbackBody;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.model.ResetPasswordBody;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.model.UserInformationResponse;

public class LoginInteractor {

    /**
     * Serves login, OTP submission, password reset and the local user database.
     */
    private LoginRepository mLoginRepository;
    /**
     * Serves the profile, change-password and feedback calls.
     */
    private UserRepository mUserRepository;

    public LoginInteractor(LoginRepository loginRepository, UserRepository userRepository) {
        mLoginRepository = loginRepository;
        mUserRepository = userRepository;
    }

    public Single<Response<UserInformationResponse>> logUserIn(String userName, String password) {
        return mLoginRepository.logUserIn(userName, password);
    }

    public Single<UserInformation> saveUserToDb(UserInformation userInformationFromLogin) {
        return mLoginRepository.saveUserToDatabase(userInformationFromLogin);
    }


    /**
     * Only the OTP info's id is sent. A null otpInfo throws NullPointerException here, before any
     * request is made.
     */
    public Single<Response<Void>> submitOTP(String email, String password, OneTimePasswordInfo otpInfo, String otpNumber) {
        return mLoginRepository.submitOTP(email, password, otpInfo.getId(), otpNumber);
    }

    /**
     * Package-private, unlike the other methods, so only classes in this package can call it;
     * LoginPresenter uses it to wipe the local database after saving the logged-in user fails.
     */
    Single<Object> clearDB() {
        return mLoginRepository.clearDatabase();
    }

    public Single<Response<EmployeeProfileResponse>> getMyProfile() {
        return mUserRepository.getMyProfile();
    }

    public Single<Response<Void>> postChangePassword(ChangePasswordBody body) {
        return mUserRepository.postChangePassword(body);
    }

    public Single<Response<Void>> postFeedback(FeedbackBody bodyBasedOnType) {
        return mUserRepository.postFeedback(bodyBasedOnType);
    }

    public Single<Response<Void>> resetPassword(ResetPasswordBody body) {
        return mLoginRepository.resetPassword(body);
    }
}
