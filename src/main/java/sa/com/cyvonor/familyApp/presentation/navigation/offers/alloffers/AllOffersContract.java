/*
 * Declares the presenter and view roles of the all-offers screen. The view supplies the selected
 * category filter id and receives offer rows. The presenter exposes the shared interactor and runs
 * text searches.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers;

import java.util.List;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface AllOffersContract {

    interface Presenter extends MvpLoadingPresenter {
        OffersInteractor getInteractor();
        void searchForOffer(String searchKey);
    }

    interface View extends MvpLoadingView {
        void onOffersFetched(List<IGateItem> offersList);
        /**
         * The presenter reads this for each display pass; a null or empty id means no category
         * filter.
         */
        String getFilterId();
    }

}
