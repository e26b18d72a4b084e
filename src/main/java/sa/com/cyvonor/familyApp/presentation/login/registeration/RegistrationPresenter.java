package sa.com.cyvonor.familyApp.presentation.login.registeration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.PublicContentResponse;
import sa.com.cyvonor.familyApp.model.Subsidiaries;
import sa.com.cyvonor.familyApp.model.UserValidationResponse;
import sa.com.cyvonor.familyApp.presentation.common.BasePresenter;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

/**
 * Validates input and asks the server to check email and mobile to obtain an OTP. After the view
 * reports OTP success, it posts the registration. Fields carry state between these two requests.
 */
public class RegistrationPresenter extends BasePresenter<RegistrationContract.View> implements RegistrationContract.Presenter {

    private RegistrationInteractor registrationInteractor;
    private String mOtpId;
    private List<Subsidiaries> subsidiaryResponse;
    /**
     * Filled from public content and searched by checkUserType. Codes are appended on each
     * successful fetch and never cleared, so duplicates may occur; contains() is unaffected.
     */
    private List<String> subsidiariesList = new ArrayList<>();
    private String userTypeString;
    /**
     * Static, so the value is shared by every presenter instance and persists until
     * getRelationshipId sets it again.
     */
    private static String relationshipId;

    @Inject
    public RegistrationPresenter(RegistrationContract.View view, RegistrationInteractor registrationInteractor) {
        super(view);
        this.registrationInteractor = registrationInteractor;
    }

    /**
     * Maps a relationship label, in either of its two listed forms, to an id from "2" (Spouse) to
     * "6" (Brother). An unmatched label returns null and leaves the earlier relationshipId
     * unchanged.
     */
    public String getRelationshipId(String relation) {
        if (relation.equals("Spouse") || relation.equals("زوجة")) {
            relationshipId = "2";
            return relationshipId;
        } else if (relation.equals("Child") || relation.equals("ابن")) {
            relationshipId = "3";
            return relationshipId;
        } else if (relation.equals("Parents") || relation.equals("آباء")) {
            relationshipId = "4";
            return relationshipId;
        } else if (relation.equals("Sister") || relation.equals("أخت")) {
            relationshipId = "5";
            return relationshipId;
        } else if (relation.equals("Brother") || relation.equals("أخ")) {
            relationshipId = "6";
            return relationshipId;
        }
        return null;
    }

    @Override
    public String checkUserType(String memberEmailExtension) {
        // Exact, case-sensitive match. Before public content loads the list is empty, so every
        // domain yields "Family Member".
        if (subsidiariesList.contains(memberEmailExtension)) {
            return "Subsidiary";
        } else {
            return "Family Member";
        }
    }

    @Override
    public void getPublicContent() {
        registrationInteractor.getPublicContent()
                .subscribe(new IGateErrorHandlingSingleObserver<PublicContentResponse>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError error) {
                        mView.showErrorScreen(error);
                    }

                    @Override
                    protected void onNextSuccess(PublicContentResponse appResponse) {
                        // A null body is turned into the default error, so the view still gets an
                        // error screen.
                        if (appResponse != null) {
                            subsidiaryResponse = appResponse.getContent().getSubsidiaries();
                            for (Subsidiaries responseElement : subsidiaryResponse) {
                                subsidiariesList.add(responseElement.getCode());
                            }
                        } else {
                            onAPIError(IGateError.Companion.defaultError());
                        }
                    }

                    @Override
                    public void onSuccess(Response<PublicContentResponse> response) {
                        super.onSuccess(response);
                    }
                });
    }

    @Override
    public void validateInputs(String memberName, String memberSurname, String memberEmail, String memberMobile, String employeeEmail, String relationship, String userType) {

        if (IGateTextUtil.isEmpty(memberName)) {
            mView.onEmptyMemberName();
        } else if (IGateTextUtil.isEmpty(memberSurname)) {
            mView.onEmptyMemberName();
        } else if (!IGateTextUtil.isValidEmail(memberEmail)) {
            mView.onInvalidEmail();
        } else if (IGateTextUtil.isEmpty(memberMobile)) {
            mView.onEmptyMemberMobileNumber();
        } else if (!IGateTextUtil.isValidPhoneNumber(memberMobile)) {
            mView.onEmptyMemberMobileNumber();
        } else if (!IGateTextUtil.isValidEmployeeEmailExtension(employeeEmail)) {
            mView.onInvalidRelativeEmail();
        } else if (IGateTextUtil.isEmpty(relationship)) {
            mView.onEmptyRelationship();
        } else {
            // relationshipId has to be set here, before requestOTP and later postUserRegistration
            // read it.
            getRelationshipId(relationship);
            mView.startLoading();
            // Kept so postUserRegistration sends the same user type that was validated.
            userTypeString = checkUserType(userType);
            registrationInteractor.validateRegistration(memberEmail, memberMobile, userTypeString)
                    .subscribe(new IGateErrorHandlingSingleObserver<UserValidationResponse>(mCompositeDisposable) {
                        @Override
                        protected void onAPIError(IGateError error) {
                            // The view's showErrorScreen also stops the loading indicator started
                            // above.
                            mView.showErrorScreen(error);
                        }

                        @Override
                        protected void onNextSuccess(UserValidationResponse appResponse) {
                            mView.stopLoading();
                            if (appResponse != null) {
                                // Only the OTP id is kept, for postUserRegistration. The full
                                // OneTimePassword goes to the view.
                                mOtpId = appResponse.getUserValidation().getOneTimePassword().getId();
                                mView.requestOTP(memberEmail, userTypeString, memberMobile, memberName, memberSurname, employeeEmail, relationshipId , appResponse.getUserValidation().getOneTimePassword());
                            }
                        }
                    });
        }
    }

    @Override
    public void postUserRegistration(String memberName, String memberSurname, String fullNameEnglish , String fullNameArabic , String memberEmail, String memberMobile, String employeeEmail, String requestCode) {
        // Relies on userTypeString and mOtpId from the last successful validation. If called
        // before one, both are null.
        registrationInteractor.postUserRegistration(userTypeString , memberName, memberSurname , fullNameEnglish, fullNameArabic , relationshipId, memberEmail, memberMobile, employeeEmail, requestCode, mOtpId)
                .subscribe(new IGateErrorHandlingSingleObserver<Void>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError error) {
                        mView.showErrorScreen(error);
                    }

                    @Override
                    protected void onNextSuccess(Void response) {
                        mView.entrySubmissionSuccess();
                    }
                });
    }
}
