/*
 * Inner adapter for the switches inside one filter card. It holds its own list of FilterItem rows,
 * makes a HealthFilterViewHolder for each row and binds each by position. setItems swaps the whole
 * list at once.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.FilterListItem;

public class HealthFilterListAdapter extends RecyclerView.Adapter<HealthFilterViewHolder> {

    private List<FilterListItem.FilterItem> mData = new ArrayList<>();

    HealthFilterListAdapter(){
    }

    @Override
    public HealthFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HealthFilterViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HealthFilterViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The old rows are cleared before the new items are copied in, so a recycled card shows
     * nothing left over from the card it showed before. notifyDataSetChanged then redraws every
     * row.
     */
    protected void setItems(List<FilterListItem.FilterItem> items){
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }
}
