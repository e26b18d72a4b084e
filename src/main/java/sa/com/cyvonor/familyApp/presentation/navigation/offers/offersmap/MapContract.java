/*
 * Declares the two halves of the offers map screen. The presenter is asked to fetch partner
 * locations and offers, and it answers through the view's two callbacks, one for each list.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import java.util.List;

import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;

public interface MapContract {

    interface View extends MvpLoadingView {
        void onOfferLocationsFetched(List<Partners> partners);
        void onOffersFetched(List<OffersItem> offers);
    }

    interface Presenter extends MvpLoadingPresenter {

        void fetchAllOffers();
        void loadOffersLocations();

    }

}
