/*
 * Loads the medical provider list through the interactor and hands it to the view. Each item is
 * wrapped as an IGateItem of type 0 on a new thread and delivered on the main thread. The last
 * successful response is kept in medicalList for hasMedicalList. The network observer and the list
 * conversion both register with one CompositeDisposable, so unsubscribe cancels both. A disposed
 * CompositeDisposable disposes anything added later, so the presenter is not reusable after
 * unsubscribe.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.domain.network.IGateSingleObserver;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.MedicalListResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public class HealthPresenter extends BaseLoadingPresenter<HealthContract.View> implements HealthContract.Presenter {

    private HealthInteractor healthInteractor;
    private MedicalListResponse medicalList;
    /**
     * This presenter's requests and list building, disposed in unsubscribe.
     */
    private CompositeDisposable compositeDisposable;

    public HealthPresenter(HealthContract.View healthView, HealthInteractor healthInteractor) {
        super(healthView);
        this.healthInteractor = healthInteractor;
        compositeDisposable = new CompositeDisposable();

    }


    @Override
    public void unsubscribe() {
        super.unsubscribe();
        compositeDisposable.dispose();
    }

    @Override
    public HealthInteractor getInteractor() {
        return healthInteractor;
    }


    @Override
    public boolean hasMedicalList() {
        // True only for a stored response with at least one item; before any success, or with an
        // empty list, it is false.
        return medicalList != null && medicalList.getItems().size() > 0;
    }


    @Override
    public void reload() {
        // Reload does no paging: like loadMoreData, it fetches the whole provider list again.
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        IGateSingleObserver<Response<MedicalListResponse>> medicalListByLangObserver = new IGateSingleObserver<Response<MedicalListResponse>>(compositeDisposable) {
            @Override
            public void onSuccess(Response<MedicalListResponse> response) {
                // A null response, body or item list shows the empty screen and leaves any earlier
                // medicalList in place.
                if (response != null && response.body() != null && response.body().getItems() != null) {
                    medicalList = response.body();
                    handleResponse(medicalList);
                    mView.showContent();

                } else {
                    mView.showEmptyScreen(IGateError.Companion.emptyResponse());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showEmptyScreen(IGateError.Companion.emptyResponse());
                Log.e("HealthPresenter", e.toString());
            }
        };
        healthInteractor.getMedicalProviders().subscribe(medicalListByLangObserver);
    }

    private void handleResponse(MedicalListResponse response) {
        // subscribeOn moves the item wrapping onto a new thread, and observeOn returns the
        // finished list to the main thread before it reaches the view.
        compositeDisposable.add(Observable.fromIterable(response.getItems())
                .map(medicalItem -> new IGateItem(0, medicalItem))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(iGateItems -> mView.onHealthItemsFetched(medicalList, iGateItems)));
    }

}
