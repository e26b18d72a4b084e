package sa.com.cyvonor.familyApp.domain.network.retrofit;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import sa.com.cyvonor.familyApp.model.PublicContentResponse;
import sa.com.cyvonor.familyApp.model.UserRegistrationBody;
import sa.com.cyvonor.familyApp.model.UserValidationResponse;
import sa.com.cyvonor.familyApp.model.ValidateRegistrationBody;

/**
 * These are all public routes with a v1.0 path. postUserRegistration sends its body as JSON and
 * returns no body. validateRegistration then confirms the registration by PUT under the user's
 * email and returns a UserValidationResponse. HTTP errors arrive as a Response code rather than a
 * Single error.
 */
public interface RegistrationService {

    /**
     * Get Public content
     *
     * @param language   language {en, ar} language Object
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @return PublicContentResponse Object
     */
    @GET("igate/v1.0/{language}/public/content")
    Single<Response<PublicContentResponse>> getPublicContent(@Header("Authorization") String authHeader,
                                            @Path("language") String language);
    /**
     * signUp the user
     *
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @return Void Object
     */
    @POST("igate/v1.0/{language}/public/users")
    Single<Response<Void>> postUserRegistration(@Header("Authorization") String authHeader,
                                                @Path("language") String language,
                                                @Body UserRegistrationBody registrationBody);


    /**
     * Validating registration
     *
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @return UserValidationResponse Object
     */
    @PUT("igate/v1.0/{language}/public/users/{email}/validateRegistration")
    Single<Response<UserValidationResponse>> validateRegistration(@Header("Authorization") String authHeader,
                                                                  @Path("email") String email,
                                                                  @Path("language") String language,
                                                                  @Body ValidateRegistrationBody registrationBody
    );
}
