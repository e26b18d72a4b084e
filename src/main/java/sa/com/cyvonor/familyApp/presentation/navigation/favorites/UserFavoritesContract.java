/*
 * Declares the view and presenter roles for the favorites screen: the presenter loads favorite
 * offers, and the view receives them as list items ready for the adapter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.favorites;

import java.util.List;

import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface UserFavoritesContract {

    interface View extends MvpLoadingView {
        void onUserFavoritesFetched(List<IGateItem> iGateItems);
    }

    interface Presenter extends MvpLoadingPresenter {
        OffersInteractor getInteractor();
        /**
         * Supplies an already loaded offers list, so the presenter can match favorites without
         * fetching all offers.
         */
        void setOffersList(List<OffersItem> offersList);
    }
}
