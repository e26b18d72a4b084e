/*
 * Fetches the medical provider list through HealthService, sending the stored auth token and the
 * current locale once the saved user record has been read.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.MedicalListResponse;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

public class HealthRepository extends BaseRepository {

    private HealthService mService;

    @Inject
    public HealthRepository(HealthService healthService, UserDatabase userDatabase, AccountTokenProvider accountTokenProvider, LocaleProvider localeProvider) {

        super(userDatabase, accountTokenProvider, localeProvider);

        mService = healthService;
    }


    public Single<Response<MedicalListResponse>> getMedicalProviders() {
        // The request is chained with flatMap after the database read, so it starts only when that
        // read succeeds; a failed read fails the returned Single without a network call, and the
        // user record itself is not passed on.
        return mDatabase.fetchUserInformationFromDB().flatMap(userInformation -> mService.getMedicalProviders(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale()))
                        .compose(applySingleSchedulers());
    }
}
