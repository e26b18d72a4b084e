/*
 * Stores the latest location the view passes to updateLocation and returns it from
 * getCurrentLocation. The value is null until the first update and is stored without checks, so a
 * null argument clears it.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.location.Location;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationView;

public abstract class BaseLocationPresenter<VIEW extends MvpLocationView> extends BasePresenter<VIEW> implements MvpLocationPresenter {

    private Location mCurrentLocation;

    public BaseLocationPresenter(VIEW view) {
        super(view);
    }

    @Override
    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    @Override
    public void updateLocation(Location location) {
        mCurrentLocation = location;
    }
}
