package sa.com.cyvonor.familyApp.presentation.login.registeration;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePassword;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

/**
 * Contract between the registration screen and its presenter. The view only displays results,
 * while the presenter holds validation and request state.
 */
public interface RegistrationContract {
    interface Presenter extends MvpPresenter {
        void validateInputs(String memberName, String memberSurname, String memberEmail, String memberMobile, String employeeEmail, String relationship, String userType);

        void postUserRegistration(String firstName, String lastName, String fullNameEnglish, String fullNameArabic, String memberEmail, String memberMobile, String employeeEmail, String requestCode);

        void getPublicContent();

        /**
         * Maps an email domain to the user-type string sent to the server.
         */
        String checkUserType(String memberEmailExtension);
    }

    interface View extends MvpView {
        void stopLoading();

        void startLoading();

        void onEmptyMemberName();

        void onEmptyMemberMobileNumber();

        void onEmptyRelationship();

        void onInvalidEmail();

        void onInvalidRelativeEmail();

        void entrySubmissionSuccess();

        void showErrorScreen(IGateError error);

        /**
         * Called after server validation succeeds. The view verifies the given OneTimePassword
         * before postUserRegistration is called.
         */
        void requestOTP(String email, String userType, String mobile, String name, String surname, String employeeEmail, String relationshipId , OneTimePassword oneTimePassword);

    }
}
