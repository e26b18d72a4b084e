/*
 * Passes the medical providers request through to the health repository and returns its Single of
 * the raw Retrofit response, so callers can inspect both status and body.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.BaseInteractor;
import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;
import sa.com.cyvonor.familyApp.model.MedicalListResponse;

public class HealthInteractor extends BaseInteractor<HealthRepository> {

    @Inject
    public HealthInteractor(HealthRepository repository) {
        super(repository);
    }

    public Single<Response<MedicalListResponse>> getMedicalProviders(){
        return mRepository.getMedicalProviders();
    }

}
