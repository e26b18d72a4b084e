/*
 * Carries the network work of the settings screen and reports each result through the View. It
 * validates input, encrypts both passwords with ApiUtil before posting a change, posts feedback,
 * and fetches the user's profile. Each request goes through LoginInteractor and subscribes with an
 * IGateErrorHandlingSingleObserver tied to mCompositeDisposable, which sends API failures to
 * onAPIError and results to onNextSuccess. reload and loadMoreData both end in getMyProfile, whose
 * result fills the settings list. CommonInteractor is only held here and handed to the view.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.domain.network.util.ApiUtil;
import sa.com.cyvonor.familyApp.model.ChangePasswordBody;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.FeedbackBody;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

public class SettingsPresenter extends BaseLoadingPresenter<SettingsContract.View> implements SettingsContract.Presenter {

    private LoginInteractor mLoginInteractor;

    private CommonInteractor mCommonInteractor;

    /**
     * Written in postChangePassword just before the request body is built from this field and
     * encryptNewPassword.
     */
    private String encryptOldPassword;

    private String encryptNewPassword;

    @Inject
    public SettingsPresenter(SettingsContract.View view, LoginInteractor loginInteractor, CommonInteractor commonInteractor) {
        super(view);
        this.mLoginInteractor = loginInteractor;
        this.mCommonInteractor = commonInteractor;
    }

    @Override
    public void postChangePassword(String oldPassword, String newPassword) {

        // Checked before any loading state or encryption, so empty input never starts a request.
        if (IGateTextUtil.isEmpty(oldPassword) || IGateTextUtil.isEmpty(newPassword)) {
            mView.onEmptyInput();
            return;
        }

        mView.startLoading();

        try {
            encryptOldPassword = ApiUtil.encryptString(oldPassword);
            encryptNewPassword = ApiUtil.encryptString(newPassword);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | NoSuchProviderException e) {
            e.printStackTrace();
        }

        ChangePasswordBody changePasswordBody = new ChangePasswordBody(encryptOldPassword, encryptNewPassword);
        // Success stops loading and shows the success alert; API errors go to the base class's
        // handleError.
        mLoginInteractor.postChangePassword(changePasswordBody).subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
            @Override
            protected void onAPIError(final IGateError iGateError) {
                SettingsPresenter.this.handleError(iGateError);
            }

            @Override
            protected void onNextSuccess(Void v) {
                mView.stopLoading();
                mView.entrySubmissionSuccess();
            }
        });

    }

    @Override
    public void postFeedback(String feedback) {
        if (IGateTextUtil.isEmpty(feedback)) {
            mView.onEmptyInput();
            return;
        }
        // The minimum length is 3 characters: "ab" triggers onShortInput, while "abc" is sent.
        if (feedback.length() < 3) {
            mView.onShortInput();
            return;
        }
        mView.startLoading();
        // The subject is fixed, and Build.MODEL attaches the device model to every feedback.
        FeedbackBody feedbackBody = new FeedbackBody("iGate Family Feedback", feedback, Build.MODEL);
        mLoginInteractor.postFeedback(feedbackBody).subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
            @Override
            protected void onAPIError(final IGateError iGateError) {
                SettingsPresenter.this.handleError(iGateError);
            }

            @Override
            protected void onNextSuccess(Void v) {
                mView.stopLoading();
                mView.entryFeedbackSubmissionSuccess();
            }
        });
    }

    @Override
    public void getMyProfile() {
        // Uses showLoading and showContent, while the two post methods use startLoading and
        // stopLoading.
        mView.showLoading();
        mLoginInteractor.getMyProfile().subscribe(new IGateErrorHandlingSingleObserver<EmployeeProfileResponse>(mCompositeDisposable) {
            @Override
            protected void onAPIError(final IGateError iGateError) {
                mView.showContent();
                mView.onProfileFetchedError();
            }

            @Override
            protected void onNextSuccess(EmployeeProfileResponse response) {
                // A null response is handled like an API error, so the view still gets the
                // fallback settings list.
                if (response != null) {
                    mView.showContent();
                    mView.onProfileFetched(response.getEmployeeProfile());
                } else {
                    mView.showContent();
                    mView.onProfileFetchedError();
                }
            }
        });
    }

    @Override
    public CommonInteractor getInteractor() {
        return mCommonInteractor;
    }

    @Override
    public void reload() {
        // Both refresh and load-more refetch the profile; settings rows are never loaded in pages.
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        getMyProfile();
    }
}
