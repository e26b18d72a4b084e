/*
 * Declares the two sides of the login screen's MVP pairing. The presenter receives user actions
 * such as a login attempt, a forgot-password tap or focus leaving the email field. It answers by
 * calling back into the view with validation failures, loading state, an OTP request, login
 * success, or the result of clearing the local database.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

public interface LoginContract {

    interface View extends MvpView {

        void changeLanguage();

        /**
         * The argument names which form failed; the presenter passes "login", "resetPassword" or
         * "isEmployeeEmail".
         */
        void onInvalidEmail(String formName);

        void onInvalidPassword();

        void onLoginError(IGateError error);

        void onLoginSuccess(UserInformation userInformation, String password, String token);

        void requestOTP(String email, String password, OneTimePasswordInfo otpInfo);

        void entrySubmissionSuccess();

        void startLoading();

        void stopLoading();

        void submitOTPManually(String email, String password, OneTimePasswordInfo otpInfo);

        void setUserEmailEditText(String email);

        void onClearDBSuccess();

        void onClearDBError();

    }

    interface Presenter extends MvpPresenter {

        void logUserIn(String email, String password);

        void onTermsClicked();

        void onForgotPasswordClicked(String email);

        void onEmailEditTextFocusChange(String email);

        void saveUserProfileToDatabase(String authToken, String password);
    }

}
