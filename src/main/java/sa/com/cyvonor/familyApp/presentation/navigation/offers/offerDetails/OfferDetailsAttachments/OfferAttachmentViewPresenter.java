/*
 * Presenter for the attachment viewer. Its only real work is handing the user's email from the
 * OffersInteractor to the view. Dagger supplies both the view and the interactor through the
 * constructor, and the loading hooks are empty because this screen loads no data through the
 * presenter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class OfferAttachmentViewPresenter extends BaseLoadingPresenter<OfferAttachmentViewContract.View> implements OfferAttachmentViewContract.Presenter {
    OffersInteractor interactor;

    @Inject
    public OfferAttachmentViewPresenter(OfferAttachmentViewContract.View view, OffersInteractor interactor) {
        super(view);
        setInteractor(interactor);
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void reload() {

    }

    @Override
    public OffersInteractor getInteractor() {
        return interactor;
    }

    @Override
    public void setInteractor(OffersInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public String getEmail() {
        // Reads the email from the interactor on every call, with nothing cached here, so it
        // reflects whatever the interactor currently holds.
        return interactor.getEmail();
    }
}
