package sa.com.cyvonor.familyApp.presentation.navigation;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BasePresenter;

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

}
