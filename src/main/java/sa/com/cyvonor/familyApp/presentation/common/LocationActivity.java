/*
 * Base activity that obtains location permissions, checks the device location settings, then
 * streams high-accuracy fused locations into lastKnownLocation. onStart requests coarse and fine
 * permission when they are missing. onResume, or a granted permission, reaches
 * checkLocationSettings through startLocationUpdates; success registers locationCallback only
 * while the activity is resumed, and a resolvable failure opens a settings dialog whose answer
 * returns in onActivityResult. onPause removes the callback each time. Subclasses supply the
 * reactions to denied permission and declined settings, and may override onLocationUpdate.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;

import timber.log.Timber;

public abstract class LocationActivity extends BaseActivity<MvpLoadingPresenter> {


    protected FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;


    /**
     * Only ever assigned from saved state; while false, onResume starts updates whenever
     * permissions are held.
     */
    private boolean requestingLocationUpdates;


    /**
     * The locations of a result run oldest to newest, so lastKnownLocation ends on the newest one
     * of each batch.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations())
                onLocationUpdate(location);
        }
    };
    /**
     * The class-name prefix keeps this key apart from keys that subclasses put in the same bundle.
     */
    private static final String REQUESTING_LOCATION_UPDATES_KEY = LocationActivity.class.getSimpleName() + ";" + "REQUESTING_LOCATION_UPDATES_KEY";
    protected Location lastKnownLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any lifecycle callback that starts or removes updates.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        updateStateFromBundle(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a missing permission is requested again each time the activity
        // comes back to the foreground.
        managePermissions();
    }

    private void updateStateFromBundle(Bundle savedInstanceState) {
        // The explicit key check leaves the field unchanged when the bundle lacks the key, instead
        // of resetting it to getBoolean's false default.
        if (savedInstanceState != null && savedInstanceState.keySet().contains(REQUESTING_LOCATION_UPDATES_KEY))
            requestingLocationUpdates = savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, requestingLocationUpdates);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates start here only when both permissions are already granted; otherwise the grant
        // from the onStart request starts them.
        if (!requestingLocationUpdates && hasLocationPermissions())
            startLocationUpdates();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the callback stays registered only while the activity is in the
        // foreground; a settings check still pending at this point is caught by the RESUMED check
        // in checkLocationSettings.
        stopLocationUpdates();
    }

    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Called from onStart to ask for the location permissions when they are missing.
     */
    private void managePermissions() {

        if (!hasLocationPermissions()) {
            requestLocationPermissions();
        }
    }

    public void requestLocationPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSIONS:
                if (resultCode == Activity.RESULT_OK)
                    onLocationPermissionsGranted();
                else onLocationPermissionDenied();

                break;
            // For the settings dialog, RESULT_OK starts updates again and RESULT_CANCELED reports
            // onLocationSettingsDenied; any other result code does nothing.
            case REQUEST_CHECK_SETTINGS_FOR_LOCATION:
                // The grant path runs checkLocationSettings again before registering the callback.
                if (resultCode == RESULT_OK)
                    onLocationPermissionsGranted();
                else if (resultCode == RESULT_CANCELED)
                    onLocationSettingsDenied();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            if (validLocationPermissionsGranted(permissions, grantResults))
                onLocationPermissionsGranted();
            else
                onLocationPermissionDenied();
        }
    }


    private boolean validLocationPermissionsGranted(String[] permissions, int[] grantResults) {
        // Requires exactly two results, each naming coarse or fine permission and each granted, in
        // either order. For example [FINE, COARSE] with [GRANTED, GRANTED] passes, while a single
        // entry or any DENIED result fails.
        return permissions.length == 2 && grantResults.length == 2 &&
                ((permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        || (permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED))
                &&
                ((permissions[1].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[1] == PackageManager.PERMISSION_GRANTED) ||
                        (permissions[1].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[1] == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Called when the permission answer is not a full grant, or from onActivityResult for that
     * request code with a result other than RESULT_OK.
     */
    protected abstract void onLocationPermissionDenied();

    /**
     * Called only when the user cancels the settings resolution dialog.
     */
    protected abstract void onLocationSettingsDenied();

    /**
     * A grant does not register updates directly; it goes through the settings check first.
     */
    private void onLocationPermissionsGranted() {
        startLocationUpdates();
    }

    public boolean hasLocationPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asynchronous: lastKnownLocation changes only when the task succeeds, and it may become null
     * when no location is cached.
     */
    protected void getLastKnownLocation() {
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> lastKnownLocation = location);
    }

    /**
     * Null until an update arrives or getLastKnownLocation succeeds.
     */
    public Location getCurrentLocation() {
        return lastKnownLocation;
    }

    /**
     * Two distinct codes let onActivityResult tell the settings dialog apart from the permission
     * request.
     */
    private static final int REQUEST_CHECK_SETTINGS_FOR_LOCATION = 10021;
    private static final int REQUEST_LOCATION_PERMISSIONS = 10020;

    protected void onLocationUpdate(Location location) {
        lastKnownLocation = location;
    }

    /**
     * requestLocationUpdates is private, so an override must still call checkLocationSettings for
     * updates to be registered.
     */
    protected void startLocationUpdates() {
        checkLocationSettings();
    }

    protected void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(getLocationRequest());

        SettingsClient client = LocationServices.getSettingsClient(this);
        // The settings are checked against the same request object that is registered on success.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // A check that passes after onPause removed the updates registers none; onResume checks
        // again.
        task.addOnSuccessListener(locationSettingsResponse -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                requestLocationUpdates();
        });

        // Bound to the activity, so the listener is dropped when the activity stops; failures that
        // are not a ResolvableApiException get no handling here.
        task.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(this, REQUEST_CHECK_SETTINGS_FOR_LOCATION);
                } catch (IntentSender.SendIntentException sendEx) {
                    // If the dialog cannot be launched the error is only logged, and neither
                    // subclass hook is called.
                    Timber.e(sendEx);
                }
            }
        });
    }

    private void requestLocationUpdates() {
        // A null looper delivers callbacks on the calling thread's looper.
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), locationCallback, null);
    }

    /**
     * Built once on first use and then reused: 10 s interval, 5 s fastest, high accuracy, compared
     * with the balanced power priority of BaseLocationFragment.
     */
    private LocationRequest getLocationRequest(){
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return locationRequest;
    }
}
