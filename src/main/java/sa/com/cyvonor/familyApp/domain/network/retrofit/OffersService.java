package sa.com.cyvonor.familyApp.domain.network.retrofit;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.OfferDetailsResponse;
import sa.com.cyvonor.familyApp.model.OfferImageResponse;
import sa.com.cyvonor.familyApp.model.OffersCategoriesResponse;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.model.PartnerResponse;
import sa.com.cyvonor.familyApp.model.PartnersResponse;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.model.UserFavoriteResponse;

public interface OffersService {

    /**
     * get Offers Category
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return OffersCategoriesResponse Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/categories")
    Single<Response<OffersCategoriesResponse>> getOffersCategories(@Header("Authorization") String authHeader,
                                                                   @Path("email") String userId,
                                                                   @Path("language") String language);

    /**
     * get All Offers
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return OffersResponse Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/categories/all/offers")
    Single<Response<OffersResponse>> getAllOffers(@Header("Authorization") String authHeader,
                                                  @Path("email") String userId,
                                                  @Path("language") String language);

    /**
     * get Offers User Favorite
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return UserFavoriteResponse Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/favorites")
    Single<Response<UserFavoriteResponse>> getUserFavorites(@Header("Authorization") String authHeader,
                                                            @Path("email") String userId,
                                                            @Path("language") String language);

    /**
     * post Offer to user Favorite
     *
     * @param language             language {en, ar}
     * @param authHeader           auth header returned by the server {base64 encoded String}
     * @param userId               email id of the user
     * @param offerId              id of the offer
     * @param postOfferFavoriteMap map of the offerIds
     * @return Void Object
     */
    @POST("igate/v1.0/{language}/private/users/{email}/offers/favorites/{offerId}")
    Single<Response<Void>> postOffersFavorites(@Header("Authorization") String authHeader,
                                               @Path("email") String userId,
                                               @Path("offerId") String offerId,
                                               @Path("language") String language,
                                               @Body HashMap<String, String> postOfferFavoriteMap);

    /**
     * Delete offer From user Favorite list
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @param offerId    offer id of the user
     * @return Void Object
     */
    @DELETE("igate/v1.0/{language}/private/users/{email}/offers/favorites/{offerId}")
    Single<Response<Void>> deleteOffersFavorites(@Header("Authorization") String authHeader,
                                                 @Path("email") String userId,
                                                 @Path("offerId") String offerId,
                                                 @Path("language") String language);

    /**
     * get Offer Search by categoryId
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @return OffersResponse Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/categories/{categoryId}/offers" )
    Single<Response<OffersResponse>> getOffers(@Header("Authorization") String authHeader,
                                               @Path("email") String userId,
                                               @Path("language") String language,
                                               @Path("categoryId") String categoryId);


    /**
     * get User offer details
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @param categoryId category Id
     * @param offerId    offer id of the user
     * @return Offer details of the user Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/categories/{categoryId}/offers/{offerId}")
    Single<Response<OfferDetailsResponse>> getUserOfferDetails(@Header("Authorization") String authHeader,
                                                               @Path("email") String userId,
                                                               @Path("categoryId") String categoryId,
                                                               @Path("offerId") String offerId,
                                                               @Path("language") String language);

    /**
     * get User offer rating
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @param categoryId category Id
     * @param offerId    offer id of the user
     * @return Offer Rating response Object
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/categories/{categoryId}/offers/{offerId}/rating")
    Single<Response<RatingResponse>> getUserOfferRating(@Header("Authorization") String authHeader,
                                                        @Path("email") String userId,
                                                        @Path("categoryId") String categoryId,
                                                        @Path("offerId") String offerId,
                                                        @Path("language") String language);

    /**
     * post Offer Rating
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     * @param categoryId category Id
     * @param offerId    offer id of the user
     * @return Void Object
     */
    @POST("igate/v1.0/{language}/private/users/{email}/offers/categories/{categoryId}/offers/{offerId}/rating")
    Single<Response<Void>> postOfferRating(@Header("Authorization") String authHeader,
                                           @Path("email") String userId,
                                           @Path("categoryId") String categoryId,
                                           @Path("offerId") String offerId,
                                           @Path("language") String language,
                                           @Body PostRating postRating);
    /**
     * get offer user
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param userId     email id of the user
     */
    @GET("igate/v1.0/{language}/private/users/{email}/offers/members")
    Single<Response<EmployeeProfileResponse>> getUserOffers(@Header("Authorization") String authHeader,
                                                            @Path("email") String userId,
                                                            @Path("language") String language);

    /**
     * get offer pic
     *
     * @param language   language {en, ar}
     * @param partnerId  partner id of the offer
     * @param authHeader auth header returned by the server {base64 encoded String}
     */
    @GET("igate/v1.0/{language}/public/offers/partners/{partnerId}/image")
    Single<Response<OfferImageResponse>> getOfferPic(@Header("Authorization") String authHeader,
                                                     @Path("language") String language,
                                                     @Path("partnerId") String partnerId);

    /**
     * get all parteners
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     */
    @GET("igate/v1.0/{language}/public/offers/partners")
    Single<Response<PartnersResponse>> getAllPartners(@Header("Authorization") String authHeader,
                                                      @Path("language") String language);

    /**
     * get partners branches
     *
     * @param language   language {en, ar}
     * @param authHeader auth header returned by the server {base64 encoded String}
     * @param partnerId  partner idd of a specific offer
     */
    @GET("igate/v1.0/{language}/public/offers/partners/{partnerId}")
    Single<Response<PartnerResponse>> getPartnersBranches(@Header("Authorization") String authHeader,
                                                          @Path("language") String language,
                                                          @Path("partnerId") String partnerId);
}
