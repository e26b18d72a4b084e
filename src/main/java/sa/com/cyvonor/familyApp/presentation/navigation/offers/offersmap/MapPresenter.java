/*
 * Fetches partner locations and offers through the interactor and hands each list to the view. The
 * first successful result of each is kept in a field, so later calls answer from memory without a
 * new request. Each fetch subscribes with an error-handling observer that separates API errors
 * from successes and treats a null response as an empty-response error. The two fetches are
 * independent and may finish in either order; only the offers path also switches the view to its
 * content state. Reload and paging do nothing.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.OffersResponse;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.model.PartnersResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class MapPresenter extends BaseLoadingPresenter<MapContract.View>
        implements MapContract.Presenter    {


    OffersInteractor offersInteractor;
    private List<Partners> offersLocations;
    private List<OffersItem> offersItemList;

    @Inject
    public MapPresenter(MapContract.View view, OffersInteractor interactor) {
        super(view);

        offersInteractor = interactor;
    }

    @Override
    public void loadOffersLocations() {

        // This is set only after a success, so repeat calls reply synchronously; after a failed
        // fetch it stays null and the next call requests again.
        if(offersLocations != null){

            mView.onOfferLocationsFetched(offersLocations);

        }else {
            offersInteractor.getAllPartners().subscribe(new IGateErrorHandlingSingleObserver<PartnersResponse>(new CompositeDisposable()) {
                @Override
                protected void onAPIError(IGateError error) {
                    handleError(error);
                    System.out.print("PartnersResponse- Error");
                }

                @Override
                protected void onNextSuccess(PartnersResponse response) {
                    if (response!=null) {
                        System.out.print("PartnersResponse- Success " +response.getPartners().size());
                        offersLocations = response.getPartners();
                        mView.onOfferLocationsFetched(offersLocations);
                    }else {
                        // A null body goes to the observer's onError with an empty-response error
                        // instead of to the view callback, so the view's list stays unset.
                        onError(IGateError.Companion.emptyResponse());
                    }
                }

            });
        }

    }

    @Override
    public void fetchAllOffers() {

        // The same cache rule applies as for locations; both branches also call showContent, so
        // the view leaves its loading state whether the data is cached or fetched.
        if(offersItemList != null){

            mView.onOffersFetched(offersItemList);
            mView.showContent();

        }else {
            offersInteractor.getAllOffers().subscribe(new IGateErrorHandlingSingleObserver<OffersResponse>(new CompositeDisposable()) {
                @Override
                protected void onAPIError(IGateError error) {
                    handleError(error);
                }

                @Override
                protected void onNextSuccess(OffersResponse response) {
                    if (response != null) {
                        offersItemList = response.getItems();
                        mView.onOffersFetched(offersItemList);
                        mView.showContent();
                    } else {
                        onError(IGateError.Companion.emptyResponse());
                    }
                }

            });
        }

    }

    @Override
    public void reload() {

    }

    @Override
    public void loadMoreData() {

    }
}
