/*
 * View that can be told to start or stop location updates.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

public interface MvpLocationView extends MvpView {

  void stopLocationUpdates();

  void requestLocationUpdates();
}
