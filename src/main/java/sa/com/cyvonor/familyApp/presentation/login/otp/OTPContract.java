/*
 * Defines the presenter and view roles of the one-time-password screen. The presenter takes either
 * login credentials or registration details with their OTP data, checks entered codes, asks for
 * new codes and runs a countdown. The view receives the results: an access token on success, API
 * errors, a reset notice, and countdown ticks and expiry.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePassword;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

public interface OTPContract {
    interface Presenter extends MvpPresenter {
        void configureOTPinfo(String email , String password , OneTimePasswordInfo oneTimePasswordInfo);

        void configureRegisterOTPinfo(String memberEmail, String userType, String memberName, String memberSurName, String memberMobile, String empEmail, String relationShipID, OneTimePassword oneTimePassword);

        /**
         * The caller string picks the flow; the presenter in this package acts on "LOGIN" and
         * "REGISTRAITON".
         */
        void validateOTP(String otp, String caller);

        void requestNewOTP(String caller);

        void startOtpTimer(String caller);
    }

    interface View extends MvpView {
        void showInvalidOTP();
        void onOTPAuthenticated(String accessToken);
        void onRegisterOTPAuthenticated(String accessToken);
        void onError(IGateError iGateError);
        void onOTPreset();
        void onTimerExpired();
        void updateTimer(Long value);
        void entrySubmissionSuccess();
    }
}
