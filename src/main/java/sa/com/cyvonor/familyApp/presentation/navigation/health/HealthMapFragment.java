/*
 * Shows a list of health providers as pins on a Google map, with a bottom sheet of details for the
 * tapped pin. newInstance stores a copy of the list in the arguments, and onCreateView reads it
 * back, binds the views and forwards onCreate to the MapView. If Play services are available, the
 * map loads asynchronously. When ready it sets a default camera, adds all pins or only the
 * filtered ones, and, when both location permissions are granted, follows the first location fix.
 * Tapping a pin centres the camera on it and fills the bottom sheet with dialer, share and
 * directions actions. onResume clears and rebuilds the pins so filter changes take effect.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.HealthProvider;
import sa.com.cyvonor.familyApp.presentation.common.BaseFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterUtil;
import sa.com.cyvonor.familyApp.util.IntentUtil;

public class HealthMapFragment extends BaseFragment {

    /**
     * Only usable after onCreateView forwards onCreate to it; the lifecycle overrides below
     * forward the matching callbacks.
     */
    MapView mMapView;
    /**
     * Null until onMapReady runs, so anything touching the map before then has nothing to draw on.
     */
    GoogleMap mGoogleMap;
    /**
     * Set once from the first location fix and never replaced; the directions action needs it.
     */
    private LatLng mUserLocation;
    private LatLngBounds.Builder mBuilder;

    View mBottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    LinearLayout mBottomsheetOffer;
    TextView mTvLocationTitle;
    TextView mTvLocationSubtitle;
    ImageView mIvLocationIcon;
    TextView mMobile;
    TextView mPhone;
    ImageView mPhoneIcon;
    ImageView mShareIcon;
    ImageView mDirectionIcon;

    private static final String ARG_HEALTH_PROVIDERS = "health_providers";

    /**
     * Read from the arguments in onCreateView, so a fragment recreated by the system gets its
     * list back. The pin methods iterate it, so it must be set before the map or onResume runs.
     */
    private List<HealthProvider> healthProvidersList;

    public static HealthMapFragment newInstance(List<HealthProvider> healthProvidersList) {
        HealthMapFragment fragment = new HealthMapFragment();
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable, which
        // a plain List type does not promise.
        bundle.putSerializable(ARG_HEALTH_PROVIDERS, new ArrayList<>(healthProvidersList));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the list in the arguments; the next onCreateView pins it.
     */
    public void setHealthProvidersList(List<HealthProvider> healthProvidersList) {
        getArguments().putSerializable(ARG_HEALTH_PROVIDERS, new ArrayList<>(healthProvidersList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, rootView);
        healthProvidersList = (List<HealthProvider>) getArguments().getSerializable(ARG_HEALTH_PROVIDERS);
        // The subtitle, landline and its icon are hidden up front and nothing here shows them
        // again; only the mobile number is toggled per provider.
        mTvLocationSubtitle.setVisibility(View.GONE);
        mPhone.setVisibility(View.GONE);
        mPhoneIcon.setVisibility(View.GONE);

        mMapView.onCreate(savedInstanceState);
        // BottomSheetBehavior.from needs the bottom-sheet view to carry that behavior in its
        // coordinator layout params, or it throws.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheet.setVisibility(View.GONE);
        mBuilder = new LatLngBounds.Builder();

        // When Play services are missing, no map is requested. The fragment then shows only the
        // dialog or toast raised by googleServicesAvailable.
        if (googleServicesAvailable()) {

            try {
                // Initialising the map factories before getMapAsync lets BitmapDescriptorFactory
                // work in the pin methods; failures are only printed.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }


            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;
                    // A fixed starting position at zoom 10, used until a location fix replaces it
                    // in getCurrentLocation.
                    setCameraPosition(new LatLng(24.7136, 46.6753), 10);

                    // loop through health points and fetch each location
                    if (!hasFilter()) {
                        setMapPins();
                    } else {
                        setFilteredMapPins();
                    }

                    // setMyLocationEnabled needs a granted location permission, so both fine and
                    // coarse are checked before enabling it and listening for a fix.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                        mGoogleMap.setMyLocationEnabled(true);
                        if (mUserLocation == null) {
                            getCurrentLocation();
                        }
                    }
                }
            });
        }
        return rootView;
    }

    private void getCurrentLocation() {
        if (mGoogleMap != null) {
            mGoogleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    // The listener keeps firing on every location change, but only the first fix
                    // is stored and moves the camera to zoom 14. Later fixes leave the camera
                    // where the user put it.
                    if (mUserLocation == null) {
                        mUserLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        setCameraPosition(mUserLocation, 14);
                    }
                }
            });
        }
    }

    private boolean hasFilter() {
        // Any saved filter count above zero switches pin building to setFilteredMapPins.
        return HealthFilterUtil.getFiltersCount(getContext()) > 0;
    }

    private void setMapPins() {
        // One icon is built once and shared by every marker in the loop.
        BitmapDescriptor icon = vectorToBitmap(R.drawable.ic_map_health);
        // For each provider, coordinates are parsed from strings. A provider with a null or
        // non-numeric latitude or longitude throws, is logged under its name, and gets no marker.
        // For example, latitude "abc" is skipped while "24.5" is pinned.
        for (final HealthProvider healthPoint : healthProvidersList) {
            try {
                Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(
                        new LatLng(Double.parseDouble(healthPoint.getLatitude()),
                                Double.parseDouble(healthPoint.getLongitude()))).icon(icon));
                // The tag carries the provider to the click listener, which reads it back to fill
                // the bottom sheet.
                marker.setTag(healthPoint);
                // Each pass installs the same kind of listener on the map, so the last one set
                // handles every marker's clicks.
                mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        goToLocation(marker.getPosition());
                        showBottomSheet((HealthProvider) marker.getTag());
                        // Returning true consumes the click, so the map's default marker behaviour
                        // does not run on top of the camera move and bottom sheet.
                        return true;
                    }
                });
            } catch (NumberFormatException | NullPointerException exception) {
                Log.e(healthPoint.getProviderName(), " No Location");
            }
        }
    }


    private void setFilteredMapPins() {
        BitmapDescriptor icon = vectorToBitmap(R.drawable.ic_map_health);
        for (final HealthProvider healthPoint : healthProvidersList) {
            try {
                // Same as setMapPins, except a provider is pinned only when HealthFilterUtil
                // accepts its type id.
                if (HealthFilterUtil.isFiltered(getContext(), healthPoint.getTypeId())) {
                    Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(
                            new LatLng(Double.parseDouble(healthPoint.getLatitude()),
                                    Double.parseDouble(healthPoint.getLongitude()))).icon(icon));
                    marker.setTag(healthPoint);
                    mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            goToLocation(marker.getPosition());
                            showBottomSheet((HealthProvider) marker.getTag());
                            return true;
                        }
                    });
                }
            } catch (NumberFormatException | NullPointerException exception) {
                Log.e(healthPoint.getProviderName(), " No Location");
            }
        }

    }


    private void goToLocation(LatLng pos) {
        // newLatLng keeps the current zoom and only recentres, and animateCamera moves smoothly,
        // unlike the instant moveCamera in setCameraPosition.
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(pos.latitude, pos.longitude));
        mGoogleMap.animateCamera(update);
    }

    private void showBottomSheet(final HealthProvider provider) {
        mBottomSheet.setVisibility(View.VISIBLE);
        mTvLocationTitle.setText(provider.getProviderName());

        mIvLocationIcon.setImageResource(R.drawable.ic_map_health);

        // A null, empty or "0" phone hides the mobile row. Any other value is shown and opens the
        // dialer when tapped.
        if (!(provider.getProviderPhone() == null || provider.getProviderPhone().equals("") || provider.getProviderPhone().equals("0"))) {
            mMobile.setVisibility(View.VISIBLE);
            mMobile.setText(provider.getProviderPhone());
            mMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.openWithDialer(getContext(), provider.getProviderPhone());
                }
            });
        } else {
            mMobile.setVisibility(View.GONE);
        }


        mBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle only between expanded and collapsed; in any other state, such as
                // dragging or settling, the tap does nothing.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLocationViaIntent(provider, getContext());
            }
        });

        mDirectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a location fix, a toast is shown instead. Parsing the provider's
                // coordinates here succeeds because markers, and so this sheet, exist only for
                // providers whose coordinates already parsed.
                if (mUserLocation != null)
                    showDirectionInMapViaIntent(new LatLng(mUserLocation.latitude, mUserLocation.longitude), new LatLng(Double.parseDouble(provider.getLatitude()),
                            Double.parseDouble(provider.getLongitude())), getContext());
                else
                    Toast.makeText(getContext(), getString(R.string.message_cannt_find_user_location), Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showDirectionInMapViaIntent(LatLng sourceLatLng, LatLng
            destinationLatLng, Context context) {
        // The URL puts the start in saddr and the end in daddr. A source of (1.5, 2.5) and a
        // destination of (3.0, 4.0) give "...maps?saddr=1.5,2.5&daddr=3.0,4.0".
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=" + sourceLatLng.latitude + "," + sourceLatLng.longitude + "&daddr=" + destinationLatLng.latitude + "," + destinationLatLng.longitude));
        // setClassName makes the intent explicit, so it targets the Google Maps app component
        // rather than offering a choice of handlers.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        context.startActivity(intent);
    }

    public static void shareLocationViaIntent(HealthProvider provider, Context context) {
        // Uses the provider's raw coordinate strings as stored, without parsing, inside a maps
        // query link.
        String shareBody = "http://maps.google.com/maps?q=" + provider.getLatitude() + "," + provider.getLongitude();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, provider.getProviderName());
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The chooser lets the user pick the sharing app, with the provider name as subject and
        // the link as body.
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.dictionary_share_via)));
    }


    private boolean googleServicesAvailable() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int resultCode = api.isGooglePlayServicesAvailable(getContext());
        // Only SUCCESS returns true. A user-resolvable error shows Google's fix dialog with
        // request code 0, and any other result shows a toast; both return false.
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else if (api.isUserResolvableError(resultCode)) {
            api.getErrorDialog(getActivity(), resultCode, 0).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.messege_cannot_connect_to_google_services), Toast.LENGTH_LONG).show();
        }
        return false;
    }


    private void setCameraPosition(LatLng pos, float zoom) {
        // Zoom gestures are enabled on every camera set, so the user can zoom after the
        // programmatic move.
        mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(pos, zoom);
        mGoogleMap.moveCamera(update);
    }

    //this to convert vectordrawable to bitmap
    private BitmapDescriptor vectorToBitmap(int id) {

        if (getContext() != null) {
            // The drawable is drawn at its intrinsic size into an ARGB_8888 bitmap, because marker
            // icons need a bitmap rather than a vector drawable.
            Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set to the canvas size before draw, or the drawable has no area to
            // paint into.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        // Null comes back when the fragment has no context; MarkerOptions.icon then gets null.
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Clearing first keeps repeated resumes from stacking duplicate markers, since both pin
        // methods only add.
        if (mGoogleMap != null) mGoogleMap.clear();
        // loop through health points and fetch each location
        if (!hasFilter()) {
            setMapPins();
        } else {
            setFilteredMapPins();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

}
