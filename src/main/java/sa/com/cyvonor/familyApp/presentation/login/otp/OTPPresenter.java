/*
 * Drives the OTP screen for two flows, chosen by the string "LOGIN" or "REGISTRAITON". A configure
 * method runs first: it stores that flow's inputs and builds a countdown observable, which
 * startOtpTimer later subscribes into mCompositeDisposable. validateOTP sends the entered code and
 * the stored data through the matching interactor, then passes the Authorization header to the
 * view on success. requestNewOTP repeats the flow's first request to get fresh OTP data, then
 * resets the view and restarts the countdown.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePassword;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.model.UserInformationResponse;
import sa.com.cyvonor.familyApp.model.UserValidationResponse;
import sa.com.cyvonor.familyApp.presentation.common.BasePresenter;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;

public class OTPPresenter extends BasePresenter<OTPContract.View> implements OTPContract.Presenter {
    private LoginInteractor loginInteractor;
    private RegistrationInteractor registrationInteractor;

    /**
     * Login state, set by configureOTPinfo and reused by validateOTP and requestNewOTP;
     * requestNewOTP replaces oneTimePasswordInfo.
     */
    private String email;
    private String password;
    private OneTimePasswordInfo oneTimePasswordInfo;

    /**
     * Registration state, set only by configureRegisterOTPinfo; oneTimePassword is replaced by
     * each registration requestNewOTP.
     */
    private String memberEmail , userType , memberName , memberSurname , memberMobile , employeeEmail , relationshipId;
    private OneTimePassword oneTimePassword;
    /**
     * Built at configure time but only started in startOtpTimer, so it stays null until
     * configureRegisterOTPinfo runs.
     */
    private Observable registerTimerObservable;

    @Inject
    public OTPPresenter(OTPContract.View view, LoginInteractor loginInteractor, RegistrationInteractor registrationInteractor) {
        super(view);
        this.loginInteractor = loginInteractor;
        this.registrationInteractor = registrationInteractor;
    }

    private Observable timerObservable;

    @Override
    public void configureOTPinfo(String email, String password, OneTimePasswordInfo oneTimePasswordInfo) {
        this.email = email;
        this.password = password;
        this.oneTimePasswordInfo = oneTimePasswordInfo;
        configureTimerObservable();
    }

    @Override
    public void configureRegisterOTPinfo(String memberEmail, String userType, String memberName, String memberSurName, String memberMobile, String empEmail, String relationShipID, OneTimePassword oneTimePassword) {
        this.memberEmail = memberEmail;
        this.userType = userType;
        this.memberName = memberName;
        this.memberSurname = memberSurName;
        this.memberMobile = memberMobile;
        this.employeeEmail = empEmail;
        this.relationshipId = relationShipID;
        this.oneTimePassword = oneTimePassword;
        configureRegisterTimerObservable();
    }

    private void configureTimerObservable() {
        // With a 60-second duration, the first tick emits 0, which maps to 60. The tick that emits
        // 60 still passes takeUntil and maps to 0, and then the stream completes. The view
        // therefore gets 61 updates, from 60 down to 0, followed by onTimerExpired. The lambdas
        // read the field on every tick, so a resubscribed timer uses the duration from the latest
        // OTP info.
        this.timerObservable = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(aLong -> aLong == oneTimePasswordInfo.getSecondsDuration())
                .map(aLong -> oneTimePasswordInfo.getSecondsDuration() - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mView.updateTimer(aLong))
                .doOnComplete(() -> mView.onTimerExpired());
    }

    private void configureRegisterTimerObservable() {
        // Same countdown as the login timer, but it reads its duration from oneTimePassword.
        this.registerTimerObservable = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(aLong -> {
                    return aLong == oneTimePassword.getSecondsDuration();
                })
                .map(aLong -> oneTimePassword.getSecondsDuration() - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mView.updateTimer(aLong))
                .doOnComplete(() -> mView.onTimerExpired());
    }

    @Override
    public void validateOTP(String otp, String type) {
        // An empty or null code shows the invalid message without a network call; a type other
        // than the two flow names does nothing.
        if (TextUtils.isEmpty(otp)) {
            mView.showInvalidOTP();
        } else if(type.equals("LOGIN")){
            loginInteractor.submitOTP(email, password, oneTimePasswordInfo, otp).subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
                @Override
                protected void onNextSuccess(Void response) {

                }

                @Override
                public void onSuccess(Response<Void> response) {
                    super.onSuccess(response);
                    if (response.isSuccessful()) {
                        // The token comes from the response header, not the body; a response that
                        // is not successful causes no view call here.
                        String headerAccessToken = response.headers().get("Authorization");
                        mView.onOTPAuthenticated(headerAccessToken);
                    }
                }

                @Override
                protected void onAPIError(IGateError error) {
                    mView.onError(error);
                }

            });
        } else if(type.equals("REGISTRAITON")){
            // Sends the id of the current oneTimePassword, so after a resend the newest code's id
            // goes with the entered code.
            registrationInteractor.postUserRegistration(userType,memberName,memberSurname,memberName,memberSurname,relationshipId,memberEmail,memberMobile,employeeEmail , otp , oneTimePassword.getId() ).subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
                @Override
                protected void onNextSuccess(Void response) { }
                @Override
                public void onSuccess(Response<Void> response) {
                    super.onSuccess(response);
                    // The registration screen reports the success once this screen returns
                    // RESULT_OK.
                    if (response.isSuccessful()) {
                        String headerAccessToken = response.headers().get("Authorization");
                        mView.onRegisterOTPAuthenticated(headerAccessToken);
                    }
                }
                @Override
                protected void onAPIError(IGateError error) {
                    mView.onError(error);
                }
            });
        }
    }

    @Override
    public void requestNewOTP(String type) {
        if(type.equals("LOGIN")){
            // Logging in again with the stored credentials is how the login flow gets a new code;
            // the response carries the new OTP info.
            loginInteractor.logUserIn(email, password).subscribe(new IGateErrorHandlingSingleObserver<UserInformationResponse>(mCompositeDisposable) {
                @Override
                protected void onNextSuccess(UserInformationResponse response) {
                    // Replaced before startOtpTimer so that the restarted countdown reads the new
                    // duration.
                    oneTimePasswordInfo = response.getUserInformation().getOneTimePasswordInfo();
                    mView.onOTPreset();
                    startOtpTimer("LOGIN");
                }

                @Override
                protected void onAPIError(IGateError error) {
                    mView.onError(error);
                }
            });
        } else if(type.equals("REGISTRAITON")){
            // Repeats registration validation with the stored email, mobile and user type to issue
            // a new code.
            registrationInteractor.validateRegistration(memberEmail,memberMobile,userType).subscribe(new IGateErrorHandlingSingleObserver<UserValidationResponse>(mCompositeDisposable) {
                @Override
                protected void onNextSuccess(UserValidationResponse response) {
                    oneTimePassword = response.getUserValidation().getOneTimePassword();
                    mView.onOTPreset();
                    startOtpTimer("REGISTRAITON");
                }

                @Override
                protected void onAPIError(IGateError error) {
                    mView.onError(error);
                }
            });
        }
    }

    @Override
    public void startOtpTimer(String type) {
        // The matching configure method must have run first, or the chosen observable is null. Any
        // type other than "LOGIN" starts the registration timer.
        subscribe();
        if(type.equals("LOGIN")){
            // Holding the subscription in mCompositeDisposable ties the countdown's lifetime to
            // the presenter's disposables.
            mCompositeDisposable.add(timerObservable.subscribe());
        }else{
            mCompositeDisposable.add(registerTimerObservable.subscribe());
        }
    }
}
