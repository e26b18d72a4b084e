/*
 * Loads and updates one offer for the detail screen through OffersInteractor and reports results
 * to the view. The activity sets the category and offer ids, then reload or loadMoreData fetches
 * the details with loading and empty states shown. Rating and favorite changes are posted. On
 * success the presenter fetches the rating or the favorites list again, so the view is refreshed
 * from the server rather than assumed. Errors from the detail and favorites fetches go through the
 * inherited handleError, while failures of the rating calls and favorite posts are only logged.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.domain.network.IGateSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OfferDetailsResponse;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.model.UserFavoriteResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class OfferDetailPresenter extends BaseLoadingPresenter<OfferDetailContract.View>
    implements OfferDetailContract.Presenter {

  private OffersInteractor offersInteractor;
  /**
   * This field is static, so each new presenter replaces the container shared by all instances.
   * Every subscription made here is added to whichever container was created last.
   */
  private static CompositeDisposable compositeDisposable;
  private String categoryId;
  private String offerId;

  @Inject
  public OfferDetailPresenter(OfferDetailContract.View view, OffersInteractor offersInteractor) {
    super(view);
    this.offersInteractor = offersInteractor;
    compositeDisposable = new CompositeDisposable();
  }

  @Override
  public OffersInteractor getInteractor() {
    return offersInteractor;
  }

  @Override
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  @Override
  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  /**
   * Both reload and paging fetch the whole detail again. No paging state is kept here.
   */
  @Override public void reload() {
    getOffersDetails();
  }

  @Override public void loadMoreData() {
    getOffersDetails();
  }

  /**
   * Uses the ids stored by the setters. If they were never set, nulls are passed to the
   * interactor.
   */
  private void getOffersDetails() {
    mView.showLoading();
    offersInteractor.getUserOfferDetails(categoryId, offerId)
        .subscribe(new IGateErrorHandlingSingleObserver<OfferDetailsResponse>(compositeDisposable) {
          @Override
          protected void onAPIError(IGateError error) {
            OfferDetailPresenter.this.handleError(error);
          }

          @Override
          protected void onNextSuccess(OfferDetailsResponse offerDetailsResponse) {
            // Content is shown before the null check, so the loading indicator is dismissed even
            // when the empty screen follows.
            mView.showContent();
            if (offerDetailsResponse != null) {
              mView.onOffersDetailFetched(offerDetailsResponse.getOfferDetail());
            } else {
              mView.showEmptyScreen(IGateError.Companion.emptyResponse());
            }
          }
        });
  }

    @Override
    public void getImage(String imageId, String token,Context context) {
      // Only forwards to the interactor with the stored category and offer ids. No view callback
      // is made from this presenter for images.
      offersInteractor.getOfferImg(categoryId, offerId, imageId, token,context);
    }

  @Override
  public void getUserOfferRating() {
    offersInteractor.getUserOfferRating(categoryId, offerId).subscribe(
        new IGateSingleObserver<Response<RatingResponse>>(compositeDisposable) {
          @Override
          public void onSuccess(Response<RatingResponse> t) {
            // Retrofit's body() is null for a non-successful HTTP response, and that null is
            // passed to the view.
            mView.onOfferRatingFetched(t.body());
          }

          @Override
          public void onError(Throwable e) {
            Log.e("Get user offer rating", e + "");
          }
        });
  }

  @Override
  public void PostOfferRating(PostRating postRating) {
    offersInteractor.PostOfferRating(categoryId, offerId,postRating ).subscribe(
        new IGateSingleObserver<Response<Void>>(compositeDisposable) {
          @Override
          public void onSuccess(Response<Void> t) {
            // After a successful post, the rating is fetched again so the view shows the server's
            // updated value.
            getUserOfferRating();
          }

          @Override
          public void onError(Throwable e) {
            Log.e("Post user offer rating", e + "");
          }
        });
  }

  @Override
  public void getUserFavoritesOffers() {
    offersInteractor.getUserFavorites()
        .subscribe(new IGateErrorHandlingSingleObserver<UserFavoriteResponse>(compositeDisposable) {
          @Override protected void onAPIError(IGateError error) {
            OfferDetailPresenter.this.handleError(error);
          }

          @Override protected void onNextSuccess(
              UserFavoriteResponse userFavoriteResponse) {
            // A null response or an empty list means not a favorite. Otherwise the match is by
            // equality: a list of "12" and "34" with offerId "34" gives true.
            if (userFavoriteResponse != null && !userFavoriteResponse.getFavoritesList().isEmpty()) {
              if (userFavoriteResponse.getFavoritesList().contains(offerId)) {
                mView.isFavorite(true);
              } else {
                mView.isFavorite(false);
              }
            } else {
              mView.isFavorite(false);
            }
          }
        });
  }

  @Override
  public void PostOffersFavorites() {
    offersInteractor.PostOffersFavorites(offerId).subscribe(
        new IGateSingleObserver<Response<Void>>(compositeDisposable) {
          @Override
          public void onSuccess(Response<Void> t) {
            // Refetching the list reports the new state to the view through isFavorite.
            getUserFavoritesOffers();
          }

          @Override
          public void onError(Throwable e) {
            Log.e("Error Post Favorite", e + "");
          }
        });

  }

  @Override
  public void DeleteOffersFavorites() {
    offersInteractor.DeleteOffersFavorites(offerId).subscribe(
        new IGateSingleObserver<Response<Void>>(compositeDisposable) {
          @Override
          public void onSuccess(Response<Void> t) {
            // Same refetch as after adding, so the view reflects the removal.
            getUserFavoritesOffers();
          }
          @Override
          public void onError(Throwable e) {
            Log.e("Error Delete Favorite", e + "");
          }
        });
  }
}
