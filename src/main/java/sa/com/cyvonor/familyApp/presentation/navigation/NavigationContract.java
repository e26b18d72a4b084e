package sa.com.cyvonor.familyApp.presentation.navigation;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

/**
 * Pairs the navigation presenter and view types; neither adds methods beyond the MVP base
 * interfaces.
 */
public interface NavigationContract {

    interface Presenter extends MvpPresenter {
    }

    interface View extends MvpView {
    }

}
