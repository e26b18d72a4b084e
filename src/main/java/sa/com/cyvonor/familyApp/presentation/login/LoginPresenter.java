/*
 * Drives the login screen by validating input, calling the interactor and turning results into
 * view callbacks. A login response with a body either hands off to the OTP step or reads the
 * Authorization header and saves the returned user locally. The OTP step is chosen when the server
 * flags an OTP as needed and supplies its info. Success reaches the view only after the local
 * write, and a failed write triggers a database wipe. The last login's user information is kept in
 * a field so the save step can run after the response handler.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.domain.network.IGateSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.ResetPasswordBody;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.model.UserInformationResponse;
import sa.com.cyvonor.familyApp.presentation.common.BasePresenter;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginInteractor mLoginInteractor;
    /**
     * Kept apart because the save observer is a plain SingleObserver that never joins
     * mCompositeDisposable, so unsubscribe must dispose it by hand.
     */
    private Disposable mDatabaseDisposable;
    private String mPassword;
    /**
     * Set by handleLoginResponse and read by saveUserProfileToDatabase, so a save called before
     * any successful login passes null to the interactor.
     */
    private UserInformation mUserInformationFromLogin;

    @Inject
    public LoginPresenter(LoginContract.View activity, LoginInteractor loginInteractor) {
        super(activity);
        mLoginInteractor = loginInteractor;
    }

    @Override
    public void onTermsClicked() {
        mView.changeLanguage();
    }

    @Override
    public void onForgotPasswordClicked(String email) {
        // The trimmed text is both checked and sent, so trailing spaces typed into the field do
        // not cause a rejection.
        if (!IGateTextUtil.isValidEmail(email.trim())) {
            mView.onInvalidEmail("resetPassword");
        } else if (IGateTextUtil.isValidEmployeeEmailExtension(email.trim())) {
            mView.onInvalidEmail("isEmployeeEmail");
        } else {
            mView.startLoading();
            ResetPasswordBody body = new ResetPasswordBody(email.trim());
            mLoginInteractor.resetPassword(body)
                    .subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
                        @Override
                        protected void onAPIError(IGateError error) {
                            mView.onLoginError(error);
                        }

                        @Override
                        protected void onNextSuccess(Void response) {
                            mView.stopLoading();
                            mView.entrySubmissionSuccess();

                        }
                    });
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (mDatabaseDisposable != null) {
            mDatabaseDisposable.dispose();
        }
    }

    @Override
    public void logUserIn(String userName, String password) {
        // Email is checked before password, so input with both wrong reports only the email.
        if (!IGateTextUtil.isValidEmail(userName)) {
            mView.onInvalidEmail("login");
        } else if (!IGateTextUtil.isValidPassword(password)) {
            mView.onInvalidPassword();
        } else {
            mView.startLoading();
            mLoginInteractor.logUserIn(userName, password)
                    .subscribe(new IGateErrorHandlingSingleObserver<UserInformationResponse>(mCompositeDisposable) {
                        @Override
                        protected void onAPIError(IGateError error) {
                            Timber.e(error.getMessage());
                            mView.onLoginError(error);
                        }

                        @Override
                        public void onSuccess(Response<UserInformationResponse> response) {
                            super.onSuccess(response);
                            mView.stopLoading();
                            if (response.isSuccessful() && response.body() != null) {
                                handleLoginResponse(response, userName, password);
                            }
                        }

                        @Override
                        protected void onNextSuccess(UserInformationResponse userInformationResponse) {

                        }
                    });

        }
    }

    private void handleLoginResponse(Response<UserInformationResponse> response, String userName, String password) {
        // Kept for the save step, which receives it back as its password argument.
        mPassword = password;
        UserInformationResponse userInfoResponse = response.body();
        mUserInformationFromLogin = userInfoResponse.getUserInformation();
        // Example: a TRUE flag with OTP info present asks the view for an OTP using the same
        // credentials. A null or FALSE flag, or missing info, goes straight to saving.
        if (requiresOneTimePassword(userInfoResponse))
            mView.requestOTP(userName, password, mUserInformationFromLogin.getOneTimePasswordInfo());
        else {
            // Retrofit's Headers.get returns null when the header is absent, and that null is
            // passed on as the token.
            String authToken = response.headers().get("Authorization");
            saveUserProfileToDatabase(authToken, mPassword);
        }
    }

    private boolean requiresOneTimePassword(UserInformationResponse userInformationResponse) {
        // The flag is a boxed Boolean, so it is null-checked before the next condition unboxes it.
        return userInformationResponse != null &&
                userInformationResponse.getUserInformation().getOneTimePasswordNeeded() != null &&
                userInformationResponse.getUserInformation().getOneTimePasswordNeeded() &&
                userInformationResponse.getUserInformation().getOneTimePasswordInfo() != null;
    }

    @Override
    public void onEmailEditTextFocusChange(String userEmail) {
        // When the field holds a bare user name, the view's text is replaced by that name with the
        // mail extension the utility appends.
        if (IGateTextUtil.isValidUserName(userEmail)) {
            mView.setUserEmailEditText(IGateTextUtil.appendUserEmailExtension(userEmail));
        }
    }

    @Override
    public void saveUserProfileToDatabase(String authToken, String password) {
        // Saves the user kept from the last login, not data passed in; the token and password are
        // only relayed to the view on success.
        mLoginInteractor.saveUserToDb(mUserInformationFromLogin).subscribe(new SingleObserver<UserInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDatabaseDisposable = d;
            }

            @Override
            public void onSuccess(UserInformation userInformation) {
                mView.onLoginSuccess(userInformation, password, authToken);
            }

            @Override
            public void onError(Throwable e) {
                // A failed save wipes the local database, and the view learns of it through the
                // clear callbacks instead of onLoginSuccess.
                clearDatabase();
            }
        });
    }

    private void clearDatabase() {
        mLoginInteractor.clearDB().subscribe(new IGateSingleObserver<Object>(mCompositeDisposable) {
            @Override
            public void onSuccess(Object o) {
                Timber.e("Database cleared");
                mView.onClearDBSuccess();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e("Database clearing Error");
                mView.onClearDBError();

            }
        });
    }


}
