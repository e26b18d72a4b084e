/*
 * Adapts a list of health-provider items for a RecyclerView. Each row holder is built by
 * HealthViewHolder with the callbacks given at construction, and binding hands the item at that
 * position to the holder.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public class HealthAdapter extends IGateAdapter<IGateItem> {


    /**
     * Passed unchanged into every holder, so a direction tap in any row reaches whoever built this
     * adapter.
     */
    private HealthViewHolder.MedicalCallbacks medicalCallbacks;

    public HealthAdapter(HealthViewHolder.MedicalCallbacks callbacks) {
        this.medicalCallbacks = callbacks;
    }

    @Override
    public HealthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HealthViewHolder.newInstance(parent, medicalCallbacks);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder viewHolder, int position) {
        viewHolder.bind(mData.get(position), position);
    }

    @Override
    public int findItemIndex(IGateItem input) {
        // Returns -1 for every input, so this lookup never finds an item.
        return -1;
    }
}
