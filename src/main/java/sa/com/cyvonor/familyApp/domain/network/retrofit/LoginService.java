package sa.com.cyvonor.familyApp.domain.network.retrofit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import sa.com.cyvonor.familyApp.model.OtpBody;
import sa.com.cyvonor.familyApp.model.ResetPasswordBody;
import sa.com.cyvonor.familyApp.model.UserInformationResponse;

/**
 * logUserIn and submitOTP take the header map from ApiUtil.createLoginHeaders and
 * createOTPHeaders. Those methods sign a request built from these same path templates, with GET
 * and PUT, so any change to a path or verb here must also be made there.
 * ApiUtil.isLoginOrOTPRequest recognises these calls by "/login" and "/validateLogin" in the URL.
 * resetPassword takes a single Authorization header and no signed map.
 */
public interface LoginService {

    /**
     * Signin the user to the app client
     *
     * @param headers  headers map
     * @param userId   email id of the user
     * @param language language {en, ar}
     * @return User information
     */
    @Headers({"Content-type:text/json", "Accept:application/json"})
    @GET("igate/v1.0/{language}/private/users/{email}/login")
    Single<Response<UserInformationResponse>> logUserIn(@HeaderMap Map<String, String> headers,
                                                        @Path("email") String userId,
                                                        @Path("language") String language);

    /**
     * Submit the OTP to your device
     *
     * @param headers  headers map
     * @param userId   email id of the user
     * @param language language {en, ar}
     * @param otpBody  {Object}
     * @return Void Object
     */
    @Headers({"Content-type:text/json", "Accept:application/json"})
    @PUT("igate/v1.0/{language}/private/users/{email}/validateLogin")
    Single<Response<Void>> submitOTP(@HeaderMap Map<String, String> headers,
                                     @Path("email") String userId,
                                     @Path("language") String language,
                                     @Body OtpBody otpBody);

    /**
     * update the user password
     *
     * @param language            language {en, ar}
     * @param authHeader          auth header returned by the server {base64 encoded String}
     * @param resetPasswordObject {Object}
     * @return Void Object
     */
    @PUT("igate/v1.0/{language}/public/user/resetPassword")
    Single<Response<Void>> resetPassword(@Header("Authorization") String authHeader,
                                         @Path("language") String language,
                                         @Body ResetPasswordBody resetPasswordObject);

}
