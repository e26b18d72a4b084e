/*
 * Supplies member rows to a RecyclerView: every view type gets a MemberViewHolder, and
 * onBindViewHolder passes the item at that position in mData to the holder's bind.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public class MembersAdapter extends IGateAdapter<IGateItem> {
    // region implements


    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MemberViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        // mData comes from IGateAdapter; each of its items must carry a Dependents, because
        // MemberViewHolder.bind casts the payload to it.
        holder.bind(mData.get(position), position);
    }

    // endregion implements

    @Override
    public int findItemIndex(IGateItem item) {
        return -1;
    }

}
