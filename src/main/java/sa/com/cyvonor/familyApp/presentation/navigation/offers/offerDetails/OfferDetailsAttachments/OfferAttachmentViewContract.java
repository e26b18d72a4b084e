/*
 * MVP contract for the attachment viewer. The view adds nothing to MvpLoadingView, and the
 * presenter exposes its OffersInteractor and the user's email, which OfferAttachmentView puts into
 * the document URL.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public interface OfferAttachmentViewContract {
    interface View extends MvpLoadingView {
    }

    interface Presenter extends MvpLoadingPresenter {
        OffersInteractor getInteractor();

        void setInteractor(OffersInteractor interactor);

        String getEmail();
    }
}
