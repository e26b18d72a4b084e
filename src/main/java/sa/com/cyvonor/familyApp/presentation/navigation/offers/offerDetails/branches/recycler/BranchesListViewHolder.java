/*
 * Shows a partner's branches as a titled list nested inside one row of the outer list. bind wraps
 * every branch as an item, writes the count into the title, sets the shared location on
 * NestedBranchesAdapter and then hands it the items. When the callback has no location yet, one
 * delayed rebind is queued on handler, and cancelPendingRequest clears that queue when the row
 * goes away.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.location.Location;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Branches;
import sa.com.cyvonor.familyApp.model.Partners;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

public class BranchesListViewHolder extends IGateViewHolder<IGateItem> {

    TextView titleTextView;
    RecyclerView recyclerView;

    /**
     * Created with the row; the no-argument Handler uses the current thread's looper, so posted
     * runnables run on that thread.
     */
    private Handler handler = new Handler();
    private OffersInteractor offersInteractor;
    NestedBranchesAdapter nestedBranchesAdapter;
    private BranchesListCallback branchesListCallback;

    public BranchesListViewHolder(View itemView, OffersInteractor offersInteractor, BranchesListCallback callback) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.offersInteractor = offersInteractor;
        this.branchesListCallback = callback;
        // One nested adapter per row, reused across binds of this row.
        this.nestedBranchesAdapter = new NestedBranchesAdapter(this.offersInteractor);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(nestedBranchesAdapter);
    }

    public static BranchesListViewHolder newInstance(ViewGroup parent, OffersInteractor offersInteractor, BranchesListCallback callback) {
        android.view.View view = inflate(R.layout.viewholder_branches_list, parent);

        return new BranchesListViewHolder(view, offersInteractor, callback);
    }

    @Override
    public void bind(IGateItem iGateItem, int position) {
        super.bind(iGateItem, position);

        List<Branches> branchesList = ((Partners) iGateItem.getData()).getBranches();
        List<IGateItem> branches = new ArrayList<>();
        for (Branches branch : branchesList) {
            // Every branch gets 0, and NestedBranchesAdapter builds a BranchesViewHolder whatever
            // the type.
            branches.add(new IGateItem(0, branch));
        }
        // Example: three branches give the title "(3) " followed by the dictionary_locations
        // string.
        titleTextView.setText("("+branchesList.size()+") "+getContext().getString(R.string.dictionary_locations));
        // The location is set before the items so that rows bound from them read it in
        // bindBranchDistance. The setter is static, so it changes the value for every nested
        // adapter.
        nestedBranchesAdapter.setUserLocation(branchesListCallback.getUserLocation());
        nestedBranchesAdapter.setItems(branches);
        updateForUserLocation(branches);
    }

    // If the location is not known yet, rebind the branches once after a delay.
    private void updateForUserLocation(final List<IGateItem> branches) {
        // After 5000 ms, which is five seconds, the location is read once more; if it is still
        // null, this bind queues no further retry.
        if (branchesListCallback.getUserLocation() == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nestedBranchesAdapter.setUserLocation(branchesListCallback.getUserLocation());
                    nestedBranchesAdapter.setItems(branches);
                }
            }, 5000);
        }
    }

    // Called when the row leaves the window, as when the screen removes the list's adapter at its
    // end; the retry is dropped with the row's other pending work.
    @Override
    protected void cancelPendingRequest() {
        super.cancelPendingRequest();
        handler.removeCallbacksAndMessages(null);
    }

    public interface BranchesListCallback {
        Location getUserLocation();
    }
}
