/*
 * Serves the offers screens. Most methods first read the saved user record from UserDatabase, then
 * call OffersService with the auth token, the user's email and the locale, and pass the result
 * through the base class's applySingleSchedulers transformer. The partner and picture calls still
 * wait on that read but send no email. Offer images are also fetched outside Rx with Volley, which
 * fills a static list and calls a dispatch object on OfferDetailActivity. getOfferImg and getEmail
 * block on the database read, so they must not run where blocking is forbidden.
 */
package sa.com.cyvonor.familyApp.domain.repository;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.OfferDetailsResponse;
import sa.com.cyvonor.familyApp.model.OffersCategoriesResponse;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.model.PartnerResponse;
import sa.com.cyvonor.familyApp.model.PartnersResponse;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.model.UserFavoriteResponse;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.util.EncodingUtil;
import sa.com.cyvonor.familyApp.util.LocaleProvider;
import sa.com.cyvonor.familyApp.util.NetworkUtil;

public class OffersRepository extends BaseRepository {

    private OffersService mService;

    @Inject
    public OffersRepository(OffersService offersService, UserDatabase userDatabase, AccountTokenProvider accountTokenProvider, LocaleProvider localeProvider) {

        super(userDatabase, accountTokenProvider, localeProvider);

        mService = offersService;


    }

    public Single<Response<EmployeeProfileResponse>> getUserOffers() {
        // This is the common chain: the service call is built inside flatMap, so it is made only
        // after the user read succeeds, and the email and token are read at that moment.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.getUserOffers(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Response<OfferDetailsResponse>> getUserOfferDetails(String categoryId, String offerId) {
        // categoryId and offerId go before the locale here, matching this OffersService method's
        // parameter order.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getUserOfferDetails(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), categoryId, offerId, mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }


    public Single<Response<OffersCategoriesResponse>> getOffersCategories() {

        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getOffersCategories(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Response<OffersResponse>> getOffersForCategoryId(String categoryId) {

        // Here the locale comes before categoryId, unlike in getUserOfferDetails; the order has to
        // follow OffersService.getOffers.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getOffers(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale(), categoryId))
                .compose(applySingleSchedulers());
    }

    public Single<Response<OffersResponse>> getAllOffers() {

        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getAllOffers(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    /**
     * Blocks the calling thread on the database read, then queues an image download and returns
     * nothing. On success the bitmap is added to OfferDetailActivity.listOfferImage; on success
     * and on failure dispatch.leave() is called.
     */
    public void getOfferImg(String categoryId,String offerId,String docId,String token, Context context) {
        UserInformation userInformation = mDatabase.fetchUserInformationFromDB().blockingGet();
        // The stored email becomes a path segment of the image URL.
        String email = userInformation.getEmail();

        // Built by plain concatenation: for categoryId 3, offerId 7 and docId 9 the path ends in
        // /offers/categories/3/offers/7/documents/9, followed by ?token= and the token argument,
        // which is separate from the provider token sent in the header.
        String imageURL = NetworkUtil.getImageHost() + "igate/v1.0" +
                "/en/public/users/" + email + "/offers/categories/" + categoryId + "/offers/" + offerId + "/documents/" + docId +
                "?token=" + token;

        // A new Volley queue is created and started on every call rather than shared.
        RequestQueue queue = Volley.newRequestQueue(context);

        ImageRequest  request = new ImageRequest(imageURL,

                new com.android.volley.Response.Listener<Bitmap>() {
                       @Override
                       public void onResponse(Bitmap response) {
                           // The bitmap is added before leave() so that whatever waits on dispatch
                           // already finds it in the list.
                           OfferDetailActivity.listOfferImage.add(response);
                           OfferDetailActivity.dispatch.leave();
                       }

                },
                0,0, null,
                // A failed download leaves too, so whoever waits on dispatch still runs.
                error -> OfferDetailActivity.dispatch.leave()) {

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this when it sends the request, so the token is read from the
                    // provider at send time, not when the request is built.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", mAccountTokenProvider.getAuthToken());
                    return headers;
                }
            };

            // Returns right after queueing; results arrive only through the listeners.
            queue.add(request);
    }

    public String getEmail() {
        // Blocks the calling thread until the stored user record has been read.
        UserInformation userInformation = mDatabase.fetchUserInformationFromDB().blockingGet();
        return userInformation.getEmail();
    }

    public Single<Response<RatingResponse>> getUserOfferRating(String categoryId, String offerId) {

        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.getUserOfferRating(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), categoryId, offerId, mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    /**
     * Sends postRating for the offer identified by categoryId and offerId, with the email supplied
     * by the user read.
     */
    public Single<Response<Void>> PostOfferRating(String categoryId, String offerId, PostRating postRating) {
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation -> mService.postOfferRating(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), categoryId,offerId, mLocaleProvider.getLocale(), postRating))
                .compose(applySingleSchedulers());
    }

    public Single<Response<UserFavoriteResponse>> getUserFavorites() {

        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getUserFavorites(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Response<Void>> PostOffersFavorites(String offerId) {
        // The body map is built once per call and captured by the lambda, so every subscription to
        // the returned Single sends this same map.
        HashMap<String, String> favoriteBody = new HashMap<>();
        favoriteBody.put("","");
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.postOffersFavorites(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(),offerId, mLocaleProvider.getLocale(), favoriteBody))
                .compose(applySingleSchedulers());
    }

    public Single<Response<Void>> DeleteOffersFavorites(String offerId) {
        // Removes the favorite for offerId without a request body; it is the counterpart of
        // PostOffersFavorites.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.deleteOffersFavorites(mAccountTokenProvider.getAuthToken(), userInformation.getEmail(),offerId, mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }


    public Single<Response<PartnersResponse>> getAllPartners() {

        // The user record is read but not forwarded; the partners request only waits for that read
        // to succeed.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getAllPartners(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale()))
                .compose(applySingleSchedulers());
    }

    public Single<Bitmap> getOfferPic(String docId) {

        // EncodingUtil decodes the Base64 payload in the response body's data field into a Bitmap;
        // the map sits after compose, so decoding runs downstream of the scheduler transformer.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getOfferPic(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale(),docId))
                .compose(applySingleSchedulers())
                .map(response -> EncodingUtil.decodeBitmapFromBase64(response.body().getData()));
    }


    public Single<Response<PartnerResponse>> getPartnersBranches(String partnerId) {

        // As in getAllPartners, the read only gates the request, and partnerId together with the
        // locale selects the branches.
        return mDatabase.fetchUserInformationFromDB()
                .flatMap(userInformation ->
                        mService.getPartnersBranches(mAccountTokenProvider.getAuthToken(), mLocaleProvider.getLocale(),partnerId))
                .compose(applySingleSchedulers());
    }

}
