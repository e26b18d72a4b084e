/*
 * Feeds OfferDashboardItem cells to a grid, making a category holder wired to the callback for
 * CATEGORY and a background holder for any other type.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.grid.IGateGridAdapter;

public class OffersDashboardAdapter extends IGateGridAdapter<OfferDashboardItem> {

    OffersDashboardViewHolder.OffersCategoriesCallback callback;

    public OffersDashboardAdapter(OffersDashboardViewHolder.OffersCategoriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getSpanSize(int position, int max) {
        if (getItemViewType(position) == OfferDashboardItem.IGATE_FAMILY_BACKGROUND) {
            return max;
        } else {
            return 1;
        }
    }

    @Override
    public int findItemIndex(OfferDashboardItem o) {
        // Returns -1 for any item, so no lookup by item ever finds a position.
        return -1;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == OfferDashboardItem.CATEGORY ? OffersDashboardViewHolder.newInstance(parent, callback)
                : IgateFamilyBackgroundViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder viewHolder, int position) {
        // Binds the item at the same position in mData, passing the position along.
        viewHolder.bind(mData.get(position), position);
    }
}
