/*
 * Defines the two sides of the branches screen: the presenter loads through OffersInteractor and
 * pushes rows to the view, and the view supplies the partner id that the request needs.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches;

import java.util.List;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface BranchesContract {

    interface Presenter extends MvpLoadingPresenter {
        /**
         * Exposed so the fragment can hand it to the list adapters for image loading.
         */
        OffersInteractor getInteractor();
    }

    interface View extends MvpLoadingView {
        void onPartnersBranchesFetched(List<IGateItem> branchesList);
        String getPartnerId();
    }

}
