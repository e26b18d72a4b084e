package sa.com.cyvonor.familyApp.domain.network.retrofit;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sa.com.cyvonor.familyApp.model.ChangePasswordBody;
import sa.com.cyvonor.familyApp.model.DeviceTokenBody;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.FamilyMemberResponse;
import sa.com.cyvonor.familyApp.model.FeedbackBody;
import sa.com.cyvonor.familyApp.model.IDCardResponse;
import sa.com.cyvonor.familyApp.model.ImageResponse;

public interface UserService {

    /**
     * get my profile information
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return my profile information Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}")
    Single<Response<EmployeeProfileResponse>> getMyProfile(@Header("Authorization") String authHeader,
                                                           @Path("email") String userId,
                                                           @Path("language") String language);

    /**
     * get family members
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return family members Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/members")
    Single<Response<FamilyMemberResponse>> getFamilyMembers(@Header("Authorization") String authHeader,
                                                           @Path("language") String language,
                                                           @Path("email") String userId);

    /**
     * get Profile picture
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return Profile picture Object
     */
    @GET("igate/v1.0/{language}/public/users/{email}/images/profile")
    Single<Response<ImageResponse>> getProfilePicture(@Header("Authorization") String authHeader,
                                                      @Path("email") String userId,
                                                      @Path("language") String language);
    /***
     * FeedBack
     *
     * @param language Language
     * @param feedbackBody :FeedBack
     * @return Success or Failure body
     */
    @POST("igate/v1.0/{language}/private/users/{email}/feedback")
    Single<Response<Void>> postFeedback(@Header("Authorization") String authHeader,
                                        @Path("email") String userId,
                                        @Path("language") String language,
                                        @Body FeedbackBody feedbackBody);

    /**
     * get ID Card
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @param cardType   card type
     * @return ID Card
     */
    @GET("igate/v1.0/{language}/private/users/{email}/cards")
    Single<Response<IDCardResponse>> getMyIdCard(@Header("Authorization") String authHeader,
                                                 @Path("email") String userId,
                                                 @Path("language") String language,
                                                 @Query("type") String cardType);

    /***
     * Register Device TokenId
     *
     * @param language Language
     * @param deviceTokenBody device token
     * @return Void: in case of call Failure or Success
     */
    @POST("igate/v1.0/{language}/private/users/{email}/notifications/push/devices")
    Single<Response<Void>> registerDeviceToken(@Header("Authorization") String authHeader,
                                               @Path("language") String language,
                                               @Path("email") String userEmail,
                                               @Body DeviceTokenBody deviceTokenBody);

    /***
     * Change password
     *
     * @param language Language
     * @param changePasswordBody :ChangePasswordBody
     * @return Success or Failure body
     */
    @POST("igate/v1.0/{language}/private/users/{email}/changePassword")
    Single<Response<Void>> postChangePassword(@Header("Authorization") String authHeader,
                                              @Path("email") String userId,
                                              @Path("language") String language,
                                              @Body ChangePasswordBody changePasswordBody);
}
