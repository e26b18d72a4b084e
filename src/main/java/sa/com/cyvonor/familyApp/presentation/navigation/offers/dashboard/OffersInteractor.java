/*
 * Gives the offers screens one object for offers, ratings, favorites, partners, pictures and the
 * user's email. Each method hands its arguments straight to the injected offers repository and
 * returns what it returns. Most calls return a Single of a Retrofit Response, so callers subscribe
 * to run them and read the HTTP result themselves. getOfferPic yields a Bitmap, getEmail a plain
 * String, and getOfferImg returns nothing.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.BaseInteractor;
import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.OfferDetailsResponse;
import sa.com.cyvonor.familyApp.model.OffersCategoriesResponse;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.model.PartnerResponse;
import sa.com.cyvonor.familyApp.model.PartnersResponse;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.model.UserFavoriteResponse;

public class OffersInteractor extends BaseInteractor<OffersRepository> {

    @Inject
    public OffersInteractor(OffersRepository mRepository) {
        // The repository goes to the base class, which supplies the mRepository field that every
        // method below calls.
        super(mRepository);
    }

    public Single<Response<EmployeeProfileResponse>> getUserOffers() {
        return mRepository.getUserOffers();
    }

    public Single<Response<OfferDetailsResponse>> getUserOfferDetails(String categoryId, String offerId) {
        return mRepository.getUserOfferDetails(categoryId, offerId);
    }

    /**
     * Used by the dashboard presenter, which treats a null response or an empty category list as
     * an error.
     */
    public Single<Response<OffersCategoriesResponse>> getOffersCategories() {
        return mRepository.getOffersCategories();
    }

    public Single<Response<OffersResponse>> getOffersForCategoryId(String categoryId) {
        return mRepository.getOffersForCategoryId(categoryId);
    }

    public Single<Response<OffersResponse>> getAllOffers() {
        return mRepository.getAllOffers();
    }

    /**
     * Has no return value, so the caller gets no result or error back from this call, whatever the
     * repository does with the token and context.
     */
    public void getOfferImg(String categoryId, String offerId, String docId, String token, Context context) {
         mRepository.getOfferImg(categoryId, offerId, docId, token, context);
    }

    public Single<Response<RatingResponse>> getUserOfferRating(String categoryId, String offerId) {
        return mRepository.getUserOfferRating(categoryId, offerId);
    }

    /**
     * Completes with an empty body; only the Response status tells the caller whether the rating
     * was stored.
     */
    public Single<Response<Void>> PostOfferRating(String categoryId, String offerId, PostRating postRating) {
        return mRepository.PostOfferRating(categoryId, offerId, postRating);
    }

    public Single<Response<UserFavoriteResponse>> getUserFavorites() {
        return mRepository.getUserFavorites();
    }

    /**
     * The favorite is identified by the offer id passed in.
     */
    public Single<Response<Void>> PostOffersFavorites(String offerId) {
        return mRepository.PostOffersFavorites(offerId);
    }

    /**
     * Like PostOffersFavorites, it is keyed only by the offer id and returns an empty body.
     */
    public Single<Response<Void>> DeleteOffersFavorites(String offerId) {
        return mRepository.DeleteOffersFavorites(offerId);
    }

    public Single<Response<PartnersResponse>> getAllPartners() {
        return mRepository.getAllPartners();
    }

    /**
     * Takes a picture name instead of the category and offer ids that getOfferImg needs.
     */
    public Single<Bitmap> getOfferPic(String offerPicName) {
        return mRepository.getOfferPic(offerPicName);
    }

    public String getEmail() {
        // Returns the email directly rather than through a Single.
        return mRepository.getEmail();
    }

    public Single<Response<PartnerResponse>> getPartnersBranches(String partnerId) {
        return mRepository.getPartnersBranches(partnerId);
    }
}
