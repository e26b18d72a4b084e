/*
 * Defines the exchange between the subcategory offers screen and its presenter. The presenter
 * pulls the selected filter id from the view and pushes offer rows back, and the view reaches the
 * shared interactor through the presenter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import java.util.List;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface SubcategoryContract {

    interface View extends MvpLoadingView {

        /**
         * Replaces the shown rows with items; it is called both after a fetch and after a local
         * search.
         */
        void onOffersFetched(List<IGateItem> items);

        /**
         * Subcategory id the presenter passes to the interactor on each fetch.
         */
        String getSelectedFilterId();
    }

    interface Presenter extends MvpLoadingPresenter{

        OffersInteractor getInteractor();

        void searchForOffer(String key);
    }
}
