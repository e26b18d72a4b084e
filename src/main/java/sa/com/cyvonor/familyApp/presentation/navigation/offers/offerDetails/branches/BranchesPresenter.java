/*
 * Loads one partner with its branches and turns the reply into list rows for the view. reload and
 * loadMoreData both run the same full request, keyed by the view's partner id, and the observer is
 * registered on mCompositeDisposable from BaseLoadingPresenter. A successful reply becomes a
 * partner row plus, when the partner has branches, one row that holds the whole branch list.
 * Errors and null replies go to handleError.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.PartnerResponse;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class BranchesPresenter extends BaseLoadingPresenter<BranchesContract.View> implements BranchesContract.Presenter {

    private OffersInteractor offersInteractor;

    public BranchesPresenter(BranchesContract.View view, OffersInteractor offersInteractor) {
        super(view);
        this.offersInteractor = offersInteractor;
    }

    @Override
    public void reload() {
        // There is no paging: reloading fetches everything again.
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        getPartnersBranches();
    }

    private void getPartnersBranches() {
        offersInteractor.getPartnersBranches(mView.getPartnerId())
                        .subscribe(
                                new IGateErrorHandlingSingleObserver<PartnerResponse>(mCompositeDisposable){
                                                       @Override
                                                       protected void onAPIError(IGateError error) {
                                                           handleError(error);
                                                       }
                                                       @Override
                                                       protected void onNextSuccess(PartnerResponse result) {
                                                           // Content is shown before the null check, and a null
                                                           // reply then goes on to handleError.
                                                           mView.showContent();

                                                           if (result != null ) {
                                                               handlePartnerResponse(result.getPartner());

                                                           } else {
                                                               handleError(IGateError.Companion.emptyResponse());
                                                           }
                                                       }
                                                   }
                        );
    }

    private void handlePartnerResponse(Partners partner) {
        List<IGateItem> results = new ArrayList<>();
        // The partner row is added with 0 and the branch list row with 2. BranchesListAdapter
        // builds a BranchesViewHolder for viewType 0 and a BranchesListViewHolder for any other
        // value. Example: a partner with three branches yields two rows, not four; the three
        // branches are listed inside the second row.
        results.add(new IGateItem(0, partner));

        if (!partner.getBranches().isEmpty()) {
            results.add(new IGateItem(2, partner));
        }

        mView.onPartnersBranchesFetched(results);
    }

    @Override
    public OffersInteractor getInteractor() {
        return offersInteractor;
    }
}
