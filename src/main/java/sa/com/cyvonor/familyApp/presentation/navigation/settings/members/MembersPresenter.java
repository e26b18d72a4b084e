/*
 * Loads the family member list through CommonInteractor and feeds it to the members view. reload
 * and loadMoreData both run the same single request. The request first shows loading, then wraps
 * each dependent in a list item on success. An API error or an empty dependents list goes to
 * handleError, and the subscription uses mCompositeDisposable from the base presenter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.Dependents;
import sa.com.cyvonor.familyApp.model.FamilyMemberResponse;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public class MembersPresenter extends BaseLoadingPresenter<MembersContract.View>
        implements MembersContract.Presenter {

    private CommonInteractor commonInteractor;

    @Inject
    public MembersPresenter(MembersContract.View view, CommonInteractor commonInteractor) {
        super(view);
        this.commonInteractor = commonInteractor;
    }

    @Override
    public void reload() {
        // There is no paging, so both reload and loadMoreData fetch the whole list again.
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        getFamilyMembers();
    }

    private void getFamilyMembers() {
        // Loading is shown before the request starts, and showContent runs once a success arrives.
        mView.showLoading();
        commonInteractor.getFamilyMembers()
                .subscribe(new IGateErrorHandlingSingleObserver<FamilyMemberResponse>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError error) {
                        handleError(error);
                    }

                    @Override
                    protected void onNextSuccess(FamilyMemberResponse response) {
                        mView.showContent();
                        List<IGateItem> items = new ArrayList<>();
                        // A null response or an empty dependents list is reported as an
                        // emptyResponse error, so the view never receives an empty list.
                        if (response == null || response.getDependents().isEmpty()) {
                            handleError(IGateError.Companion.emptyResponse());
                            return;
                        }

                        for (Dependents member : response.getDependents()) {
                            items.add(new IGateItem(0, member));
                            mView.onMembersFetched(items);
                        }
                    }
                });
    }
}
