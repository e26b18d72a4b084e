/*
 * Wraps the registration endpoints of RegistrationService: public content, validation of an
 * employee's registration, and posting a new registration. Unlike the offers calls and the login
 * profile call, none of these reads the stored user record first. Each sends the current token and
 * locale and passes through applySingleSchedulers.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.retrofit.RegistrationService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.PublicContentResponse;
import sa.com.cyvonor.familyApp.model.UserRegistrationBody;
import sa.com.cyvonor.familyApp.model.UserValidationResponse;
import sa.com.cyvonor.familyApp.model.ValidateRegistrationBody;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public class RegistrationRepository extends BaseRepository {

    private RegistrationService mService;

    @Inject
    public RegistrationRepository(RegistrationService registrationService, UserDatabase userDatabase, AccountTokenProvider accountTokenProvider, LocaleProvider localeProvider) {
        super(userDatabase, accountTokenProvider, localeProvider);

        mService = registrationService;
    }

    public Single<Response<PublicContentResponse>> getPublicContent() {

        // The token comes straight from AccountTokenProvider at call time, so the request is built
        // even when no user is stored.
        return mService.getPublicContent(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale()).compose(applySingleSchedulers());
    }

    public Single<Response<UserValidationResponse>> validateRegistration(String employeeId, ValidateRegistrationBody validateRegistrationBody) {
        // employeeId is sent as its own argument next to the body, in the order
        // RegistrationService expects: token, id, locale, body.
        return mService.validateRegistration(mAccountTokenProvider.getAuthToken(), employeeId, mLocaleProvider.getLocale(), validateRegistrationBody).compose(applySingleSchedulers());
    }

    public Single<Response<Void>> postUserRegistration(UserRegistrationBody userRegistrationBody) {

        return mService.postUserRegistration(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale(),userRegistrationBody).compose(applySingleSchedulers());
    }
}
