package sa.com.cyvonor.familyApp.domain.network.retrofit;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.ImageResponse;
import sa.com.cyvonor.familyApp.model.MedicalListResponse;

public interface HealthService {

    /**
     * get My Profile details
     *
     * @param language   language {en}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return EmployeeProfileResponse Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}")
    Single<Response<EmployeeProfileResponse>> getMyProfile(@Header("Authorization") String authHeader,
                                                           @Path("email") String userId,
                                                           @Path("language") String language);

    /**
     * get Profile picture
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return ImageResponse Object
     */
    @GET("igate/v1.0/{language}/public/users/{email}/images/profile")
    Single<Response<ImageResponse>> getProfilePicture(@Header("Authorization") String authHeader,
                                                      @Path("email") String userId,
                                                      @Path("language") String language);

    /**
     * get Medical Providers
     *
     * @param language   language {en}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @return MedicalListResponse Object
     */
    @GET("igate/v1.0/{language}/public/content/medical/providers")
    Single<Response<MedicalListResponse>> getMedicalProviders(@Header("Authorization") String authHeader,
                                                              @Path("language") String language);

}
