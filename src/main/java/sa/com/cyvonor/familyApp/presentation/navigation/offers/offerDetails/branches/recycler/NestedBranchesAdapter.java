/*
 * Adapter for the branches nested inside one list row: every item, whatever its view type, is
 * drawn by a BranchesViewHolder. It also carries the user location in a static field, so one value
 * is shared by every instance and read by BranchesViewHolder when it computes distances.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.location.Location;
import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class NestedBranchesAdapter extends IGateAdapter<IGateItem> {

    /**
     * Written by BranchesListViewHolder on each bind and on its delayed retry; null until a
     * location is known.
     */
    private static Location userLocation;
    private OffersInteractor offersInteractor;

    public NestedBranchesAdapter(OffersInteractor offersInteractor) {
        this.offersInteractor = offersInteractor;
    }

    public static Location getUserLocation() {
        return userLocation;
    }

    public static void setUserLocation(Location location) {
        userLocation = location;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BranchesViewHolder.newInstance(parent, offersInteractor);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        holder.bind(this.mData.get(position), position);
    }

    @Override
    public int findItemIndex(IGateItem item) {
        return -1;
    }
}
