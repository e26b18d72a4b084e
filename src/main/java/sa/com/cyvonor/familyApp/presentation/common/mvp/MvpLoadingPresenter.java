/*
 * Presenter that can also load more data and reload.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

public interface MvpLoadingPresenter extends MvpPresenter {

  void loadMoreData();

  void reload();
}
