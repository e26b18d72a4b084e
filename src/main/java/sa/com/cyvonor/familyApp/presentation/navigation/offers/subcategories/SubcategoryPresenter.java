/*
 * Fetches offers for the subcategory the view has selected, turns them into list rows and keeps
 * the last fetched rows for local search. reload and loadMoreData both run the same full fetch:
 * loading is shown first, then content or an empty screen when the fetch returns, and API errors
 * go to the base handler. A search filters the kept rows by partner name, ignoring case, without
 * another request. Subscriptions are added to mCompositeDisposable, which is shared with the base
 * presenter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class SubcategoryPresenter extends BaseLoadingPresenter<SubcategoryContract.View> implements SubcategoryContract.Presenter {

    /**
     * Last fetched rows, which every search filters. It is replaced whole on each successful fetch
     * and stays empty until the first one.
     */
    private List<IGateItem> allItems = new ArrayList<>();

    private OffersInteractor offersInteractor;

    @Inject
    public SubcategoryPresenter(SubcategoryContract.View view, OffersInteractor offersInteractor) {
        super(view);
        this.offersInteractor = offersInteractor;
    }

    @Override
    public void reload() {
        getOffersListForCategory();
    }

    private void getOffersListForCategory() {
        mView.showLoading();
        // The filter id is read from the view at call time, so a fetch after a filter tap uses the
        // new subcategory.
        offersInteractor.getOffersForCategoryId(mView.getSelectedFilterId())
                .subscribe(new IGateErrorHandlingSingleObserver<OffersResponse>(mCompositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError error) {
                        handleError(error);
                    }

                    @Override
                    protected void onNextSuccess(OffersResponse offersResponse) {
                        mView.showContent();
                        // A null body shows the empty screen with the emptyResponse error rather
                        // than an empty list.
                        if (offersResponse != null) {
                            handleResponse(offersResponse);
                        } else {
                            mView.showEmptyScreen(IGateError.Companion.emptyResponse());
                        }
                    }
                });
    }

    private void handleResponse(@NonNull OffersResponse offersResponse) {
        // Each offer is wrapped in an IGateItem with 0 as its first argument. Mapping runs on a
        // new thread, and the result is stored and delivered on the main thread, so allItems is
        // written there.
        mCompositeDisposable.add(Observable.fromIterable(offersResponse.getItems())
                .map(offersItem -> new IGateItem(0, offersItem))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(iGateItems -> {
                    allItems = iGateItems;
                    mView.onOffersFetched(iGateItems);
                }));
    }

    @Override
    public void loadMoreData() {
        // Same as reload: it fetches the whole list again for the current filter, not a next page.
        getOffersListForCategory();
    }

    @Override
    public OffersInteractor getInteractor() {
        return offersInteractor;
    }

    @Override
    public void searchForOffer(String key) {
        // Example: with rows whose partner names are "Cafe One" and "Book Shop", the key "CAFE"
        // keeps only the first, since both sides are lowercased. An empty key keeps every row. The
        // cast relies on each row holding an OffersItem, as handleResponse builds them.
        mCompositeDisposable.add(Observable.fromIterable(allItems)
                .filter(iGateItem -> ((OffersItem) iGateItem.getData()).getPartnerName().toLowerCase().contains(key.toLowerCase()))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filteredList -> {
                    mView.showContent();
                    mView.onOffersFetched(filteredList);
                }));
    }
}
