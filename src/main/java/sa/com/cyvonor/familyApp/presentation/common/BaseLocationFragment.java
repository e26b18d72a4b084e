/*
 * Keeps a fragment's MvpLocationPresenter supplied with locations from the fused location
 * provider. onAttach fetches the last known location. onResume starts periodic updates (10 s
 * interval, 5 s fastest, balanced power) when both coarse and fine permission are granted, and
 * onPause removes them. The first location of each result reaches the presenter through
 * onLocationUpdated. The isRequestingUpdates flag records whether the callback is registered,
 * prevents a second registration, and is saved with the instance state and restored in onCreate.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationView;

/**
 * base Location Fragment that is responsible to handle all lifecycle management for observing location updates
 *
 * @param <PRESENTER> a subclass of {@link MvpLocationPresenter}
 */
public abstract class BaseLocationFragment<PRESENTER extends MvpLocationPresenter> extends MvpFragment<PRESENTER> implements MvpLocationView {

    private static final String REQUESTING_LOCATION_UPDATES_KEY = "REQUESTING_LOCATION_UPDATES_KEY";
    private FusedLocationProviderClient locationClient;
    /**
     * True only while locationCallback is registered with locationClient; requestLocationUpdates
     * sets it, and onPause or stopLocationUpdates clears it.
     */
    private boolean isRequestingUpdates = false;
    private LocationRequest locationRequest = new LocationRequest().setInterval(10000).setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    /**
     * Only the first location of each batch is forwarded, and an empty batch is ignored.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (!locationResult.getLocations().isEmpty())
                onLocationUpdated(locationResult.getLocations().get(0));
        }
    };


    /**
     * Subclasses may override this to react to locations; the default only stores the location in
     * the presenter. The getLastLocation path in onAttach can pass null when no location is
     * cached.
     */
    protected void onLocationUpdated(Location location) {
        mPresenter.updateLocation(location);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the flag written in onSaveInstanceState; without saved state it keeps its
            // false default.
            isRequestingUpdates = savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The client is created at attach time so it exists before onResume and onPause use it.
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        // Without permission the cached location is skipped altogether.
        if (hasLocationPermission())
            locationClient.getLastLocation().addOnSuccessListener(location -> onLocationUpdated(location));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, isRequestingUpdates);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isRequestingUpdates)
            requestLocationUpdates();
    }


    @Override
    public void requestLocationUpdates() {

        // Without both permissions nothing is registered and the flag stays false, so the next
        // onResume tries again.
        if (hasLocationPermission()) {
            isRequestingUpdates = true;
            // A null looper delivers callbacks on the calling thread's looper.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isRequestingUpdates) {
            locationClient.removeLocationUpdates(locationCallback);
            isRequestingUpdates = false;
        }
    }

    @Override
    public void stopLocationUpdates() {
        // Removal here also requires the permission, while onPause removes on the flag alone.
        if (hasLocationPermission() && isRequestingUpdates) {
            isRequestingUpdates = false;
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    private boolean hasLocationPermission() {
        // Coarse and fine must both be granted; either one alone counts as no permission.
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
