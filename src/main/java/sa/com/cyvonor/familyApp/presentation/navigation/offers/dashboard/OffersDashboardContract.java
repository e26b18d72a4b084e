/*
 * Pairs the view and presenter interfaces for the offers dashboard. The presenter keeps the
 * fetched categories, and the view receives them already turned into adapter rows.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import java.util.List;

import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler.OfferDashboardItem;

public interface OffersDashboardContract {

    interface View extends MvpLoadingView {
        /**
         * Receives the full row list, header rows included, ready to hand straight to the adapter.
         */
        void onOffersCategoriesFetched(List<OfferDashboardItem> offerCategoriesItems);
    }

    interface Presenter extends MvpLoadingPresenter {
        List<OffersCategories> getOffersCategories();
    }
}
