/*
 * View for screens that load data. It switches between loading, content and empty states and has
 * one callback for each kind of IGateError.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

import sa.com.cyvonor.familyApp.model.IGateError;

public interface MvpLoadingView extends MvpView {

  void showEmptyScreen(IGateError error);

  void showLoading();

  void showContent();

  void onConnectionProblem(IGateError iGateError);

  void onSessionExpired(IGateError iGateError);

  void onDatabaseError(IGateError iGateError);

  void onUserNotFound(IGateError iGateError);

  void onUserUnauthorized(IGateError iGateError);
}
