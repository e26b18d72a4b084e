/*
 * Fetches the offer categories, keeps the last list and turns it into dashboard rows for the view.
 * reload and loadMoreData both run the same fetch. The view shows loading, then on success shows
 * content and either builds rows or, for an empty list, goes through the error path. Row building
 * runs on a new thread and delivers on the main thread, with its subscription held in the shared
 * composite disposable.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.model.OffersCategoriesResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler.OfferDashboardItem;

public class OffersDashboardPresenter extends BaseLoadingPresenter<OffersDashboardContract.View>
        implements OffersDashboardContract.Presenter {

    private OffersInteractor offersInteractor;

    /**
     * Starts empty, so getOffersCategories returns an empty list rather than null before the first
     * successful fetch.
     */
    private List<OffersCategories> offersCategories = new ArrayList<>();

    /**
     * Calls the super constructor with the given view.
     */
    @Inject
    public OffersDashboardPresenter(OffersDashboardContract.View view, OffersInteractor offersInteractor) {
        super(view);
        this.offersInteractor = offersInteractor;
    }


    @Override
    public void reload() {
        fetchOffersCategories();
    }

    @Override
    public void loadMoreData() {
        fetchOffersCategories();
    }

    private void handleOffersCategoriesResponse(List<OffersCategories> offersCategoriesList) {
        // Stored before the row conversion, so getOffersCategories already returns the new list
        // while the rows are still being built.
        offersCategories = offersCategoriesList;
        // The first number of each item is its view type in the dashboard adapter
        mCompositeDisposable.add(Observable.fromIterable(offersCategoriesList)
                .map((category) -> new OfferDashboardItem(OfferDashboardItem.CATEGORY, category))
                .toList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe((offersItems) -> {
                    // Two rows with no category are put ahead of the category rows, so 5
                    // categories give 7 rows.
                    offersItems.add(0, new OfferDashboardItem(OfferDashboardItem.IGATE_FAMILY_BACKGROUND, null));
                    offersItems.add(1, new OfferDashboardItem(OfferDashboardItem.CATEGORY, null));
                    mView.onOffersCategoriesFetched(offersItems);
                }));
    }

    @Override
    public List<OffersCategories> getOffersCategories() {
        return offersCategories;
    }

    private void fetchOffersCategories() {
        mView.showLoading();
        offersInteractor.getOffersCategories().subscribe(new IGateErrorHandlingSingleObserver<OffersCategoriesResponse>(mCompositeDisposable) {
            @Override
            protected void onNextSuccess(OffersCategoriesResponse offersCategoriesResponse) {
                // Content is shown before the check, so the loading state ends on both the success
                // and the empty case.
                mView.showContent();
                // A response with no categories is routed to onAPIError as an empty-response
                // error, so the view shows an error instead of an empty grid.
                if (offersCategoriesResponse != null && !offersCategoriesResponse.getCategories().isEmpty()) {
                    handleOffersCategoriesResponse(offersCategoriesResponse.getCategories());
                } else {
                    onAPIError(IGateError.Companion.emptyResponse());
                }
            }

            @Override
            protected void onAPIError(IGateError iGateError) {
                handleError(iGateError);
            }
        });
    }
}
