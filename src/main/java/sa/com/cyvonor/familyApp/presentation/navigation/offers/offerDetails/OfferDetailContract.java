/*
 * Declares the two sides of the offer-detail screen. The View receives fetched details, the rating
 * and the favorite state. The Presenter fetches and changes them. setCategoryId and setOfferId
 * must be called before the other presenter operations, which all act on that stored offer.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import android.content.Context;

import sa.com.cyvonor.familyApp.model.Details;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface OfferDetailContract {

    interface View extends MvpLoadingView {

        void onOffersDetailFetched(Details offersDetail);

        void onOfferRatingFetched(RatingResponse ratingResponse);

        /**
         * Receives the offer's current favorite state each time the favorites list is fetched.
         */
        void isFavorite(boolean isFavorite);
    }

    interface Presenter extends MvpLoadingPresenter {

        OffersInteractor getInteractor();

        void setCategoryId(String categoryId);

        void setOfferId(String offerId);

        void getImage(String imageId, String token, Context context);

        void getUserOfferRating();

        void PostOfferRating(PostRating postRating);

        void getUserFavoritesOffers();

        void PostOffersFavorites();

        void DeleteOffersFavorites();
    }
}
