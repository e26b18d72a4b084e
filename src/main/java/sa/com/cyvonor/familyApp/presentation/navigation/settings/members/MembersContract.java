/*
 * Pairs the members screen's view and presenter. The view adds onMembersFetched on top of the
 * shared loading view, and the presenter adds nothing to the loading presenter it extends.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import java.util.List;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public interface MembersContract {

    interface View extends MvpLoadingView {
        void onMembersFetched(List<IGateItem> items);
    }

    interface Presenter extends MvpLoadingPresenter{

    }

}
