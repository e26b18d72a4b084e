/*
 * Presenter that holds a current Location, which can be read and updated.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

import android.location.Location;

public interface MvpLocationPresenter extends MvpPresenter {
  Location getCurrentLocation();

  void updateLocation(Location location);
}
