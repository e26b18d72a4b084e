/*
 * Drives the outer branches list, which has two kinds of row. onCreateViewHolder returns the
 * partner header holder for viewType 0 and the nested branch list holder for every other viewType.
 * Both get the shared OffersInteractor, and only the list holder gets the location callback.
 * Binding passes the item at the position in mData, together with its index.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class BranchesListAdapter extends IGateAdapter<IGateItem> {

    private OffersInteractor offersInteractor;
    /**
     * Location source handed to each list row; here it is the fragment.
     */
    private BranchesListViewHolder.BranchesListCallback branchesListCallback;

    public BranchesListAdapter(OffersInteractor offersInteractor, BranchesListViewHolder.BranchesListCallback callback) {
        this.offersInteractor = offersInteractor;
        this.branchesListCallback = callback;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return BranchesViewHolder.newInstance(parent, offersInteractor);
        }

        return BranchesListViewHolder.newInstance(parent, offersInteractor, branchesListCallback);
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
