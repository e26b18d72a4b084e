/*
 * Defines the two halves of the settings screen's MVP pair. The Presenter accepts password
 * changes, feedback and profile requests, and it reports back through View callbacks for success,
 * for failed input checks, and for a fetched or failed profile.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public class SettingsContract {

    public interface View extends MvpView , MvpLoadingView {

        void entrySubmissionSuccess();

        void entryFeedbackSubmissionSuccess();

        void onEmptyInput();

        void onShortInput();

        void onProfileFetched(EmployeeProfile employeeProfile);

        void onProfileFetchedError();

        void startLoading();

        void stopLoading();
    }

    public interface Presenter extends MvpLoadingPresenter {

        void postChangePassword(String oldPassword,String newPassword);

        void postFeedback(String feedback);

        void getMyProfile();

        /**
         * Exposed so the view can hand the same CommonInteractor to the adapter's profile rows.
         */
        CommonInteractor getInteractor();
    }
}
