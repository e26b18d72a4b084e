/*
 * Declares the health screen's view and presenter roles: the view gets both the raw medical
 * provider response and its list items, and the presenter reports whether it holds data.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import java.util.List;

import sa.com.cyvonor.familyApp.model.MedicalListResponse;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public interface HealthContract {

    interface View extends MvpLoadingView {

        void onHealthItemsFetched(MedicalListResponse medicalItems,List<IGateItem> list);
    }
    
    interface Presenter extends MvpLoadingPresenter {

        HealthInteractor getInteractor();
        boolean hasMedicalList();
    }
}
