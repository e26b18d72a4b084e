// Stand-in for the Google Maps SDK (com.google.android.gms.maps): a map that draws nothing but keeps
// its markers, camera target and zoom, and the listeners the app sets. With my location enabled and
// its MapView resumed, fixes from the framework's LocationManager (every enabled provider but the
// passive one) reach the my-location listener.
// Beyond the members the app calls it has one for a test, clickMarker(int), which does what a tap
// on a pin does: the click listener gets the marker, and if there is none or it returns false the
// camera centres on the marker.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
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
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2;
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
        cameraTarget = update.target;
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    /** Moves at once: there is no drawing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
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
     * last clear. Returns whether the click listener consumed the tap.
     */
    public boolean clickMarker(int index) {
        Marker marker = markers.get(index);
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
        return consumed;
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
