/*
 * Loads all offers once through OffersInteractor and keeps them in memory; later reloads, filter
 * changes and searches all work on that cached list. Each display path maps offers to IGateItem
 * rows off the main thread and hands them to the view on the main thread, with each subscription
 * kept in mCompositeDisposable. The view's filter id decides between the full list and the offers
 * whose parent category matches it. A non-blank search key instead matches titles or category
 * names.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class AllOffersPresenter extends BaseLoadingPresenter<AllOffersContract.View> implements AllOffersContract.Presenter {

        private OffersInteractor offersInteractor;
        /**
         * Null until the first successful response. Once set it is never fetched again, so reload
         * redraws from memory.
         */
        private List<OffersItem> offersItemList;

        public AllOffersPresenter(AllOffersContract.View view, OffersInteractor interactor) {
            super(view);
            offersInteractor = interactor;
        }

        @Override
        public void reload() {
        loadMoreData();
    }

        @Override
        public void loadMoreData() {
        fetchAllOffers();
    }

    private void fetchAllOffers() {
            // With the cache present, the network call is skipped and the list is redrawn by the
            // current filter.
            if(offersItemList != null) {
                handleOffersItemList();
                return;
            }
            offersInteractor.getAllOffers()
                    .subscribe(new IGateErrorHandlingSingleObserver<OffersResponse>(mCompositeDisposable) {
                        @Override
                        protected void onAPIError(IGateError iGateError) {
                            AllOffersPresenter.this.handleError(iGateError);
                        }

                        @Override
                        protected void onNextSuccess(OffersResponse offersResponse) {
                            // A null response is sent to onError as an empty-response error and is
                            // not cached, so the next reload tries the network again.
                            if (offersResponse != null) {
                                offersItemList = offersResponse.getItems();
                                handleOffersItemList();
                            } else {
                                this.onError(IGateError.Companion.emptyResponse());
                            }
                        }
                    });
        }

    private void handleOffersItemList() {
        // showContent is called before the asynchronous mapping below delivers rows.
        mView.showContent();
        // A null or empty filter id shows every offer.
        if (mView.getFilterId() != null && !mView.getFilterId().isEmpty()) {
            filterOfferListItems();
        } else {
            setAllOfferItems();
        }
    }

    private void setAllOfferItems() {
        // Each offer becomes an IGateItem of type 0. An empty cache sends an empty list to the
        // view, not the empty screen that filterOfferListItems uses.
        mCompositeDisposable.add(Observable.fromIterable(offersItemList)
                .map(offersItem -> new IGateItem(0, offersItem))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(items -> mView.onOffersFetched(items)));
    }

    private void filterOfferListItems() {
        // getFilterId is read again for each offer. For example, filter "5" keeps only offers
        // whose getCategoryParentId equals "5", and no match shows the empty screen.
        mCompositeDisposable.add(Observable.fromIterable(offersItemList)
                .filter(offersItem -> offersItem.getCategoryParentId().equals(mView.getFilterId()))
                .map(offersItem -> new IGateItem(0, offersItem))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (items.isEmpty()) {
                        mView.showEmptyScreen(IGateError.Companion.emptyResponse());
                    } else {
                        mView.onOffersFetched(items);
                    }
                })

        );
    }

    @Override
    public OffersInteractor getInteractor() {
            return offersInteractor;
    }

    @Override
    public void searchForOffer(String searchKey) {
            // A key of only whitespace counts as blank and restores the filtered view. Before the
            // first load, there is nothing to redraw, so the call does nothing.
            if(searchKey.trim().isEmpty()) {
                // offers may not be loaded yet
                if (offersItemList != null) {
                    handleOffersItemList();
                }
            } else {
                if(offersItemList != null) {

                    // Matching is a case-insensitive substring test on the title or category name;
                    // for example, "Pizza" matches the title "Big pizza deal". The category filter
                    // is not applied here, and no match sends an empty list.
                    mCompositeDisposable.add(Observable.fromIterable(offersItemList)
                            .filter(offersItem -> (offersItem.getOfferTitle().toLowerCase().contains(searchKey.toLowerCase()))
                                    || (offersItem.getCategoryName().toLowerCase().contains(searchKey.toLowerCase())))
                            .map(offersItem -> new IGateItem(0, offersItem))
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                // Content is shown again here, because an earlier filter pass may
                                // have left the empty screen up.
                                mView.showContent();
                                mView.onOffersFetched(items);
                            })

                    );
                }
            }
    }
}
