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

/**
 * A thin layer over the offers repository. Every method passes its arguments through unchanged.
 */
public class OffersInteractor extends BaseInteractor<OffersRepository> {

    @Inject
    public OffersInteractor(OffersRepository mRepository) {
        super(mRepository);
    }

    /**
     * Calls return Retrofit Response wrappers, so callers must check the HTTP status themselves. A
     * non-success code still arrives as a successful Single.
     */
    public Single<Response<EmployeeProfileResponse>> getUserOffers() {
        return mRepository.getUserOffers();
    }

    public Single<Response<OfferDetailsResponse>> getUserOfferDetails(String offerId, String userId) {
        return mRepository.getUserOfferDetails(offerId, userId);
    }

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
     * Returns nothing, so any result must reach the caller through the repository, not through
     * this call.
     */
    public void getOfferImg(String userId, String sapId, String offerImgId, String offerImgName, Context context) {
         mRepository.getOfferImg(userId, sapId, offerImgId, offerImgName, context);
    }

    public Single<Response<RatingResponse>> getUserOfferRating(String userId, String offerId) {
        return mRepository.getUserOfferRating(userId, offerId);
    }

    /**
     * Method names keep the repository's capitalisation and must match it.
     */
    public Single<Response<Void>> PostOfferRating(String userId, String offerId, PostRating postRating) {
        return mRepository.PostOfferRating(userId, offerId, postRating);
    }

    public Single<Response<UserFavoriteResponse>> getUserFavorites() {
        return mRepository.getUserFavorites();
    }

    /**
     * The favorite is identified by the name string passed in, not by an id.
     */
    public Single<Response<Void>> PostOffersFavorites(String nameAr) {
        return mRepository.PostOffersFavorites(nameAr);
    }

    public Single<Response<Void>> DeleteOffersFavorites(String nameAr) {
        return mRepository.DeleteOffersFavorites(nameAr);
    }

    public Single<Response<PartnersResponse>> getAllPartners() {
        return mRepository.getAllPartners();
    }

    public Single<Bitmap> getOfferPic(String offerPicName) {
        return mRepository.getOfferPic(offerPicName);
    }

    /**
     * Synchronous, unlike the network calls, which return Singles.
     */
    public String getEmail() {
        return mRepository.getEmail();
    }

    public Single<Response<PartnerResponse>> getPartnersBranches(String partnerNameAr) {
        return mRepository.getPartnersBranches(partnerNameAr);
    }
}
