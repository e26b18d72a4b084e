// Stand-in for the Google Maps SDK (com.google.android.gms.maps): a map that draws nothing (so camera
// moves change nothing) but keeps its markers and the listeners the app sets. With my location enabled and
// its MapView resumed, fixes from the framework's LocationManager (every enabled provider but the
// passive one) reach the my-location listener.
// Beyond the members the app calls it has one for a test, clickMarker(int), which does what a tap
// on a pin does: the click listener gets the marker.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class GoogleMap {
    private final LocationManager locationManager;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final LocationListener myLocationUpdates = this::onMyLocation;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private boolean myLocationEnabled;
    private boolean resumed;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    GoogleMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateMyLocation();
    }

    /**
     * For a test: taps the marker at {@code index}, in the order the markers were added since the
     * last clear.
     */
    public void clickMarker(int index) {
        onMarkerClickListener.onMarkerClick(markers.get(index));
    }

    /** Called by MapView.onResume / onPause / onDestroy. */
    void setResumed(boolean resumed) {
        this.resumed = resumed;
        updateMyLocation();
    }

    private void updateMyLocation() {
        locationManager.removeUpdates(myLocationUpdates);
        if (myLocationEnabled && resumed) {
            for (String provider : locationManager.getProviders(true)) {
                if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                    locationManager.requestLocationUpdates(provider, 0, 0, myLocationUpdates, Looper.getMainLooper());
                }
            }
        }
    }

    private void onMyLocation(Location location) {
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }
}
