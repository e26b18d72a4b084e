package sa.com.cyvonor.familyApp.presentation.navigation;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BasePresenter;

import timber.log.Timber;

/**
 * Navigation presenter that holds the shared interactor. Its view handling comes from
 * BasePresenter.
 */
public class NavigationPresenter extends BasePresenter<NavigationContract.View> implements NavigationContract.Presenter {

    private CommonInteractor interactor;

    @Inject
    public NavigationPresenter(NavigationContract.View view, CommonInteractor interactor) {
        super(view);
        this.interactor = interactor;
    }

    /**
     * This screen opens once a user is signed in: the stored push token is sent for that user.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        String token = interactor.getDeviceToken();
        if (token != null) {
            mCompositeDisposable.add(interactor.registerDeviceToken(token).subscribe(response -> {
            }, Timber::e));
        }
    }

}
