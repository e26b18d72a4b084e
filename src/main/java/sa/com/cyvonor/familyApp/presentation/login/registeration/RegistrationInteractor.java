package sa.com.cyvonor.familyApp.presentation.login.registeration;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.repository.RegistrationRepository;
import sa.com.cyvonor.familyApp.model.PublicContentResponse;
import sa.com.cyvonor.familyApp.model.UserRegistrationBody;
import sa.com.cyvonor.familyApp.model.UserValidationResponse;
import sa.com.cyvonor.familyApp.model.ValidateRegistrationBody;

/**
 * Wraps RegistrationRepository and builds the request bodies. It adds no threading or error
 * handling, so callers subscribe to the returned Single themselves.
 */
public class RegistrationInteractor {

    private RegistrationRepository mRepository;

    @Inject
    public RegistrationInteractor(RegistrationRepository repository) {
        this.mRepository = repository;
    }

    public Single<Response<PublicContentResponse>> getPublicContent() {
        return mRepository.getPublicContent();
    }

    public Single<Response<UserValidationResponse>> validateRegistration(String emailAddress, String mobileNumber, String userType) {
        // The email is passed apart from the body, which carries only the mobile number and user
        // type.
        return mRepository.validateRegistration(emailAddress, new ValidateRegistrationBody(mobileNumber,userType));
    }

    /**
     * The argument order must match the UserRegistrationBody constructor. Every value is a String,
     * so a swapped pair still compiles.
     */
    public Single<Response<Void>> postUserRegistration(String userType, String firstName , String lastName ,String localizedFirstName , String localizedLastName , String relationshipId  ,String mobileNumber, String emailAddress, String employeeEmailAddress, String isStcMember, String oneTimePassword) {
        return mRepository.postUserRegistration(new UserRegistrationBody(userType,firstName ,lastName ,localizedFirstName ,localizedLastName ,relationshipId,mobileNumber, emailAddress, employeeEmailAddress, isStcMember, oneTimePassword));
    }

}
