/*
 * Shows offers on a Google map as one marker per partner branch, with the icon chosen by offer
 * category, and a bottom sheet for the tapped pin. On view creation it asks the presenter for
 * partner locations and offers, tracking the two requests with a DispatchGroup whose notify
 * runnable draws the pins. setMapPins returns early until both lists are set and needs the map, so
 * it is also called from the map-ready callback. Tapping a marker centers the map on it and fills
 * the sheet with offer details, partner phone numbers, share, directions and offer-detail actions.
 * The embedded MapView receives the fragment's lifecycle calls.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import android.Manifest;
import android.app.Dialog;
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

import butterknife.BindView;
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

import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Branches;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.DispatchGroup;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.util.IntentUtil;

public class SubcategoryMapFragment extends BaseLoadingFragment<MapContract.Presenter> implements MapContract.View {

    @BindView(R.id.mapView)
    MapView mMapView;

    @BindView(R.id.bottom_sheet)
    View mBottomSheet;

    @BindView(R.id.bottomsheet_offer)
    LinearLayout mBottomsheetOffer;

    @BindView(R.id.mobile)
    TextView mMobile;

    @BindView(R.id.phone)
    TextView mPhone;

    @BindView(R.id.directionIcon)
    ImageView mDirectionIcon;

    @BindView(R.id.shareIcon)
    ImageView mShareIcon;

    @BindView(R.id.ivLocationIcon)
    ImageView mIvLocationIcon;

    @BindView(R.id.tvLocationTitle)
    TextView mTvLocationTitle;

    @BindView(R.id.tvLocationsubtitle)
    TextView mTvLocationSubtitle;

    GoogleMap mGoogleMap;
    private LatLngBounds.Builder mBuilder;
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Set from the first location fix and never cleared. Once it is non-null, later fixes no
     * longer move the camera, and the directions action is enabled.
     */
    private LatLng mUserLocation ;

    private List<Partners> offersLocations;
    private List<OffersItem> offersItemList;

    public static SubcategoryMapFragment newInstance() {
        return new SubcategoryMapFragment();
    }

    /**
     * This field is static and replaced on every onCreateView; the view callbacks call leave on
     * whichever group is current.
     */
    public static DispatchGroup dispatch;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_map, container, false);

        ButterKnife.bind(this, view);

        // The MapView must get the fragment's lifecycle calls: onCreate here, then onResume,
        // onPause, onLowMemory and onDestroy below.
        mMapView.onCreate(savedInstanceState);
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheet.setVisibility(View.GONE);

        mBuilder = new LatLngBounds.Builder();

        // Requested before the map is ready; setMapPins draws on mGoogleMap, so the map-ready
        // callback runs it too, for lists that arrived first.
        prepareData();

        // When Play services are missing or need fixing, getMapAsync is never called, so the map
        // is never set and no pins are drawn.
        if (googleServicesAvailable()) {

            try {
                // Exceptions here are only printed, so a failed initialize does not stop the map
                // request that follows.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    mGoogleMap = googleMap;
                    setMapPins();
                    // Sets a fixed starting view at zoom 10, after the pins are added; the first
                    // location fix later replaces it with the user's position.
                    setCameraPosition(new LatLng(24.7136, 46.6753), 10);

                    // Both fine and coarse location must already be granted. This fragment only
                    // checks them and never requests them, so without both, the location layer and
                    // tracking stay off.
                    if ((ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                            && (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                        mGoogleMap.setMyLocationEnabled(true);

                        if (mUserLocation == null)
                            getCurrentLocation();
                    }

                }
            });
        }
        return view;
    }

    /**
     * Keeps only the first fix: it is stored and the camera moves there at zoom 14, while later
     * updates find mUserLocation set and are ignored. Does nothing if the map is not ready yet.
     */
    private void getCurrentLocation(){
        if (mGoogleMap!=null){
            mGoogleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {

                    if (mUserLocation==null){
                        mUserLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        setCameraPosition(mUserLocation, 14f);
                    }
                }
            });
        }
    }

    /**
     * Calls enter once before each request, matching the leave calls in onOfferLocationsFetched
     * and onOffersFetched. If the presenter already holds a list, its callback and that leave run
     * synchronously inside the call, before notify receives the runnable. When a fetch fails, the
     * presenter does not call the matching view callback.
     */
    private void prepareData() {

        dispatch = new DispatchGroup();
        dispatch.enter();
        mPresenter.loadOffersLocations();

        dispatch.enter();
        mPresenter.fetchAllOffers();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                setMapPins();
            }
        };

        dispatch.notify(runnable);
    }


    /**
     * Matches an offer's parent category id by exact string against the constants below; any other
     * id, such as "7", gets the generic icon. A null id throws NullPointerException in the switch,
     * which setMapPins catches.
     */
    private int getMarkerIcon(String categoryId) {

        int drawable;

        switch (categoryId){

            case CATEGORY_TRAVEL_TOURISM:
                drawable = R.drawable.ic_map_travel;
                break;
            case CATEGORY_HEALTH:
                drawable = R.drawable.ic_map_health;
                break;
            case CATEGORY_RESTAURANTS_DESSERTS:
                drawable = R.drawable.ic_map_restaurant;
                break;
            case CATEGORY_SHOPPING_ENTERTAINMENT:
                drawable = R.drawable.ic_map_shopping;
                break;
            case CATEGORY_BANKING_FINANCE:
                drawable = R.drawable.ic_map_money;
                break;
            case CATEGORY_CAR_SERVICES:
                drawable = R.drawable.ic_map_car;
                break;
            case CATEGORY_EDUCATION:
                drawable = R.drawable.ic_map_education;
                break;
            default:
                drawable = R.drawable.ic_map_all;
                break;
        }

        return drawable;
    }

    /**
     * These ids are compared as strings, so "06" would not match CATEGORY_CAR_SERVICES.
     */
    public static final String
            CATEGORY_TRAVEL_TOURISM = "1",
            CATEGORY_HEALTH = "2",
            CATEGORY_RESTAURANTS_DESSERTS = "3",
            CATEGORY_SHOPPING_ENTERTAINMENT = "4",
            CATEGORY_BANKING_FINANCE = "5",
            CATEGORY_CAR_SERVICES = "6",
            CATEGORY_EDUCATION = "65";

    /**
     * Joins the two lists by partner id with a nested loop and adds one marker for each branch of
     * every matching partner and offer pair. A branch gets one stacked marker per matching offer:
     * a partner with 2 branches and 3 offers yields 6 markers, 3 at each position.
     */
    private void setMapPins() {

        if(offersLocations != null && offersItemList != null) {

            for (Partners partner : offersLocations) {

                for (OffersItem offer : offersItemList) {


                    // The try covers one partner and offer pair. An unparsable or null coordinate,
                    // a null offer partner id, a null branch list, or a map that is not ready ends
                    // that pair's remaining branches, while markers already added remain and the
                    // loop moves on to the next offer.
                    try {
                        if (offer.getPartnerId().equals(partner.getId())) {

                            BitmapDescriptor icon = vectorToBitmap(getMarkerIcon(offer.getCategoryParentId()));

                            for (Branches branch : partner.getBranches()) {

                                MapPinItem pinItem = new MapPinItem(branch, offer, partner);

                                Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(Double.parseDouble(branch.getLatitude()), Double.parseDouble(branch.getLongitude())))
                                        .icon(icon));
                                marker.setTag(pinItem);

                                // Each call replaces the map's single click listener. The handler
                                // reads the tag of whichever marker was tapped, so the last
                                // listener installed serves every marker.
                                mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                    @Override
                                    public boolean onMarkerClick(Marker marker) {

                                        goToLocation(marker.getPosition());

                                        MapPinItem pinItem = (MapPinItem) marker.getTag();
                                        showBottomSheet(pinItem);

                                        // Returning true consumes the tap, so the map's default
                                        // info window and camera move do not run; goToLocation
                                        // animates the camera instead.
                                        return true;
                                    }
                                });
                            }
                        }
                    }catch (NumberFormatException exception){
                        Log.e("", " No Location");
                    }catch (NullPointerException exception){
                        Log.e("", " No Location");
                    }

                }

            }

        }

    }

    /**
     * Rasterizes a vector drawable at its intrinsic size into an ARGB_8888 bitmap for use as a
     * marker icon. Returns null when the fragment has no context.
     */
    private BitmapDescriptor vectorToBitmap(int drawableId) {

        if (getContext() != null) {

            Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);
            Bitmap bitmap = Bitmap.createBitmap(
                    vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * newLatLng changes only the target, so the camera keeps its current zoom.
     */
    private void goToLocation(LatLng markerPosition) {

        LatLng latLng = new LatLng(markerPosition.latitude, markerPosition.longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Reinstalls every listener on each tap so that they capture this pinItem; setOnClickListener
     * keeps only one listener, so the previous pin's listeners are replaced.
     */
    private void showBottomSheet(final MapPinItem pinItem) {

        mBottomSheet.setVisibility(View.VISIBLE);
        mTvLocationTitle.setText(pinItem.getOffer().getOfferTitle());
        mIvLocationIcon.setImageResource(getMarkerIcon(pinItem.getOffer().getCategoryParentId()));
        mTvLocationSubtitle.setText(pinItem.getOffer().getCategoryName());

        // A number is shown only when it is non-null, not empty and not "0"; otherwise the row is
        // hidden, so the previous pin's number does not stay visible.
        if (pinItem.getPartnerInfo().getMobileNo() != null &&
                !pinItem.getPartnerInfo().getMobileNo().equals("") &&
                !pinItem.getPartnerInfo().getMobileNo().equals("0")) {

            mMobile.setVisibility(View.VISIBLE);
            mMobile.setText(pinItem.getPartnerInfo().getMobileNo());

            mMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.openWithDialer(getContext(), pinItem.getPartnerInfo().getMobileNo());
                }
            });

        }else {
            mMobile.setVisibility(View.GONE);
        }

        if (pinItem.getPartnerInfo().getPhoneNo() != null &&
                !pinItem.getPartnerInfo().getPhoneNo().equals("") &&
                !pinItem.getPartnerInfo().getPhoneNo().equals("0")) {

            mPhone.setVisibility(View.VISIBLE);
            mPhone.setText(pinItem.getPartnerInfo().getPhoneNo());

            mPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.openWithDialer(getContext(), pinItem.getPartnerInfo().getPhoneNo());
                }
            });
        }else {
            mPhone.setVisibility(View.GONE);
        }

        // Switches only between expanded and collapsed; a tap in any other sheet state does
        // nothing.
        mBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                else if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        mBottomsheetOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(OfferDetailActivity.newIntent(getContext(), pinItem.getOffer()));
            }
        });

        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLocationViaIntent(pinItem.getBranchInfo(), getContext());
            }
        });

        mDirectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch coordinates parse here because this pin's marker was created only
                // after the same parse succeeded in setMapPins.
                if(mUserLocation != null) {
                    showDirectionInMapViaIntent(
                            new LatLng(mUserLocation.latitude, mUserLocation.longitude),
                            new LatLng(Double.parseDouble(pinItem.getBranchInfo().getLatitude()), Double.parseDouble(pinItem.getBranchInfo().getLongitude())),
                            getContext()
                    );
                }else {
                    Toast.makeText(getContext(), getString(R.string.message_cannt_find_user_location), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Builds a maps URL with saddr as origin and daddr as destination, then targets the Maps app
     * activity by explicit class name, which skips the app chooser. startActivity throws
     * ActivityNotFoundException when that activity is not installed.
     */
    public static void showDirectionInMapViaIntent(LatLng sourceLatLong, LatLng destinationLatLong, Context context){

        Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + sourceLatLong.latitude + "," + sourceLatLong.longitude + "&daddr=" + destinationLatLong.latitude + "," + destinationLatLong.longitude );
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        context.startActivity(mapIntent);
    }

    /**
     * Shares a plain-text maps link through a chooser, with the branch's raw coordinate strings as
     * the query and the branch name as the subject.
     */
    public static void shareLocationViaIntent(Branches branchInfo, Context context) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        String googleMapUrl = "http://maps.google.com/maps?q=" + branchInfo.getLatitude() + "," + branchInfo.getLongitude();

        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, branchInfo.getName());
        shareIntent.putExtra(Intent.EXTRA_TEXT, googleMapUrl);

        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.dictionary_share_via)));
    }


    /**
     * Returns true only on SUCCESS. For a user-resolvable code it shows Play services' dialog with
     * request code 0, otherwise a toast, and returns false in both cases.
     */
    private boolean googleServicesAvailable() {

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();

        int resultCode = api.isGooglePlayServicesAvailable(getContext());

        if (resultCode == ConnectionResult.SUCCESS) {
            return true;

        } else if (api.isUserResolvableError(resultCode)) {
            Dialog dialog = api.getErrorDialog(getActivity(), resultCode, 0);
            dialog.show();

        } else {
            Toast.makeText(getContext(), getString(R.string.messege_cannot_connect_to_google_services), Toast.LENGTH_LONG).show();
        }

        return false;
    }

    /**
     * Moves the camera without animation, unlike goToLocation.
     */
    private void setCameraPosition(LatLng position, float zoom) {

        // For zooming functionality
        mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom);
        mGoogleMap.moveCamera(cameraUpdate);

    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        // Switches to the content state on every resume, whether or not the lists have arrived.
        showContent();
    }

    @Override
    protected void onSwipeRefresh() {

    }

    @Override
    protected boolean hasDataToShow() {
        // True only once a location fix has been stored, not when offers arrive.
        return mUserLocation != null;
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

    @Override
    public void onOfferLocationsFetched(List<Partners> partners) {

        // Stores the list first so that setMapPins, run from the group's runnable, can see it.
        offersLocations = partners;
        dispatch.leave();

    }
    @Override
    public void onOffersFetched(List<OffersItem> offers) {

        offersItemList = offers;
        dispatch.leave();
    }

}
