/*
 * Loads the user's favorite offers and turns them into list items for the favorites view. A reload
 * first fetches the favorite offer IDs. It then matches them against the full offers list, which
 * is fetched only when none is cached yet; a list given through setOffersList counts as cached
 * too. API errors go to handleError, and an empty favorites list shows the empty screen.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.favorites;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.model.UserFavoriteResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class UserFavoritesPresenter extends BaseLoadingPresenter<UserFavoritesContract.View>
implements UserFavoritesContract.Presenter {

    private OffersInteractor offersInteractor;
    /**
     * Cache of all offers; once set, it is reused by every later reload and is not cleared by this
     * class.
     */
    private List<OffersItem> mOffersItemList;

    public UserFavoritesPresenter(UserFavoritesContract.View view,
                                  OffersInteractor offersInteractor) {
        super(view);
        this.offersInteractor = offersInteractor;
    }

    @Override
    public void reload() {
        loadMoreData();
    }

    @Override
    public void loadMoreData(){
        getUserFavoritesOffers();
    }

    private void getUserFavoritesOffers() {
        offersInteractor.getUserFavorites()
                .subscribe(new IGateErrorHandlingSingleObserver<UserFavoriteResponse>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError iGateError) {
                        handleError(iGateError);
                    }

                    @Override
                    protected void onNextSuccess(UserFavoriteResponse favoritesResponse) {
                        // A null response and an empty ID list both end in the empty screen rather
                        // than an empty content list.
                        if(favoritesResponse != null && !favoritesResponse.getFavoritesList().isEmpty()) {
                            findFavoriteOfferItems(favoritesResponse.getFavoritesList());
                        } else {
                            mView.showEmptyScreen(IGateError.Companion.emptyResponse());
                        }
                    }
                });
    }

    private void findFavoriteOfferItems(List<String> favoritesList) {
        if(mOffersItemList != null) {
            findItems(favoritesList);
        } else {
            getAllOffers(favoritesList);
        }
    }

    private void getAllOffers(List<String> favoritesList) {
        offersInteractor.getAllOffers()
                .subscribe(new IGateErrorHandlingSingleObserver<OffersResponse>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError iGateError) {
                        handleError(iGateError);
                    }

                    @Override
                    protected void onNextSuccess(OffersResponse offersResponse) {
                        // The fetched offers are cached before matching, so the next reload skips
                        // this request.
                        if(offersResponse != null) {
                            mOffersItemList = offersResponse.getItems();
                            findItems(favoritesList);
                        } else {
                            onError(IGateError.Companion.emptyResponse());
                        }
                    }
                });
    }

    /**
     * Keeps the order of the favorites list: for each ID it scans the offers and takes the first
     * one with that ID. For example, favorites [b, a, z] with offers [a, b, c] give items b then
     * a. The ID z has no offer and is dropped, and a repeated ID yields a repeated item.
     */
    private void findItems(List<String> favoritesList) {
        List<IGateItem> foundItems = new ArrayList<>();
        for(String favoriteOfferId : favoritesList) {
            for(OffersItem item : mOffersItemList) {
                if(favoriteOfferId.equals(item.getOfferId())) {
                    foundItems.add(new IGateItem(0, item));
                    break;
                }
            }

        }
        // Content is shown even when no ID matched, which leaves an empty list on screen.
        mView.showContent();
        mView.onUserFavoritesFetched(foundItems);
    }

    @Override
    public OffersInteractor getInteractor() {
        return offersInteractor;
    }

    @Override
    public void setOffersList(List<OffersItem> offersItemList) {
        mOffersItemList = offersItemList;
    }
}
