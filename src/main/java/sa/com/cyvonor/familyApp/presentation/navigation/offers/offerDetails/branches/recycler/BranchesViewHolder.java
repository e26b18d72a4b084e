/*
 * Draws one row for either a partner or a branch, chosen by the runtime type of the item's data.
 * Partner rows show name, phone and mobile, hide the directions icon and load the partner image by
 * id through OffersInteractor. Branch rows hide the image and show the directions icon only when
 * both coordinates are present. They compute a distance from the location stored statically on
 * NestedBranchesAdapter. The phone and mobile fields each open the dialer with their own number.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateImageLoadingSingleObserver;
import sa.com.cyvonor.familyApp.model.Branches;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.util.IntentUtil;
import sa.com.cyvonor.familyApp.util.LocationsUtil;

public class BranchesViewHolder extends IGateViewHolder<IGateItem> {

    TextView branchNameTextview;
    TextView branchDistanceTextview;
    TextView branchPhoneTextview;
    ImageView branchDirectionImageview;
    TextView branchMobile;
    ImageView branchImage;

    private OffersInteractor offersInteractor;

    public BranchesViewHolder(View itemView, OffersInteractor offersInteractor) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // The interactor is kept only for partner images; the branch path never uses it.
        this.offersInteractor = offersInteractor;
    }

    public static BranchesViewHolder newInstance(ViewGroup parent, OffersInteractor offersInteractor) {
        android.view.View view = inflate(R.layout.viewholder_branches_item, parent);

        return new BranchesViewHolder(view, offersInteractor);
    }

    @Override
    public void bind(IGateItem iGateItem, int position) {
        super.bind(iGateItem, position);
        // The two checks are independent; data of any other type leaves the row's views as the
        // last bind set them.
        if (iGateItem.getData() instanceof Branches)
            bindBranchView(((Branches) iGateItem.getData()));
        if (iGateItem.getData() instanceof Partners)
            bindPartnerView(((Partners) iGateItem.getData()));
    }

    private void bindPartnerView(Partners data) {
        branchNameTextview.setText(data.getName());
        branchPhoneTextview.setText(data.getPhoneNo());
        branchMobile.setText(data.getMobileNo());
        branchDirectionImageview.setVisibility(View.GONE);
        if (data.getPhoneNo().isEmpty())
            branchPhoneTextview.setVisibility(View.GONE);
        loadOfferImage(data.getId());
        branchPhoneTextview.setOnClickListener(view -> IntentUtil.openWithDialer(getContext(), data.getPhoneNo()));
        branchMobile.setOnClickListener(view -> IntentUtil.openWithDialer(getContext(), data.getMobileNo()));
    }

    private void bindBranchView(Branches branch) {
        branchNameTextview.setText(branch.getName());
        branchPhoneTextview.setText(branch.getPhoneNo());
        branchMobile.setText(branch.getMobileNo());
        // Rows are reused by the nested adapter, so phone and direction visibility are set both
        // ways below; otherwise a field hidden for one branch would stay hidden for the next.
        branchImage.setVisibility(View.GONE);

        if (branch.getPhoneNo().isEmpty()) {
            branchPhoneTextview.setVisibility(View.GONE);
        } else {
            branchPhoneTextview.setVisibility(View.VISIBLE);
        }

        if (branch.getLatitude().isEmpty() || branch.getLongitude().isEmpty()) {
            branchDirectionImageview.setVisibility(View.GONE);
        } else {
            branchDirectionImageview.setVisibility(View.VISIBLE);
            // Coordinates are stored as strings and are parsed to doubles only when the icon is
            // tapped.
            branchDirectionImageview.setOnClickListener(view -> LocationsUtil.onDirectionTapped(getContext(), Double.valueOf(branch.getLatitude()), Double.valueOf(branch.getLongitude())));
        }

        // Each listener captures this bind's branch and replaces the listener set by the previous
        // bind of the reused row.
        branchPhoneTextview.setOnClickListener(view -> IntentUtil.openWithDialer(getContext(), branch.getPhoneNo()));
        branchMobile.setOnClickListener(view -> IntentUtil.openWithDialer(getContext(), branch.getMobileNo()));

        bindBranchDistance(branch);
    }

    private void bindBranchDistance(Branches branch) {
        // May be null until a location has been set through NestedBranchesAdapter.setUserLocation.
        Location userLocation = NestedBranchesAdapter.getUserLocation();
        // Without both coordinates, the distance view is hidden.
        if (branch.getLatitude() != null && branch.getLongitude() != null && !branch.getLongitude().isEmpty() && !branch.getLatitude().isEmpty()) {

            Location branchLocation = new Location("");
            branchLocation.setLatitude(Double.valueOf(branch.getLatitude()));
            branchLocation.setLongitude(Double.valueOf(branch.getLongitude()));

            // Example: if calculateDistanceInKM returns "3.2", the text becomes "3.2 " followed by
            // the distance_km string.
            String distance = LocationsUtil.calculateDistanceInKM(userLocation, branchLocation);
            branchDistanceTextview.setVisibility(View.VISIBLE);
            branchDistanceTextview.setText(distance + " " + getContext().getString(R.string.distance_km));
        } else {
            branchDistanceTextview.setVisibility(View.GONE);
        }
    }

    private void loadOfferImage(String id) {
        branchImage.setVisibility(View.VISIBLE);
        // getOfferPic is keyed by the partner id here, and the observer writes the result into
        // branchImage.
        offersInteractor.getOfferPic(id)
                .subscribe(new IGateImageLoadingSingleObserver(new CompositeDisposable(), branchImage, 0));
    }

}
