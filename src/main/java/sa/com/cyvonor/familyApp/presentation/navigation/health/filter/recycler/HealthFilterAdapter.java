/*
 * Feeds filter rows into a RecyclerView and picks one of two holder kinds for each row by the
 * item's type. The clear-filter label becomes a plain text row wired to the injected callbacks.
 * Every other item becomes a card that holds its own nested list of switches. Dagger builds the
 * adapter through the injected constructor, and rows come from the inherited mData list.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.support.annotation.IntDef;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.FilterListItem;

public class HealthFilterAdapter extends IGateAdapter<FilterListItem> {

    private static final int TYPE_CARD = 0;
    private static final int TYPE_PLAIN_TEXT = 1;

    private HealthClearFilterViewHolder.MedicalFilterCallbacks mListener;

    @Inject
    public HealthFilterAdapter(HealthClearFilterViewHolder.MedicalFilterCallbacks listener){
        mListener = listener;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PLAIN_TEXT falls through to the card holder, the same as
        // TYPE_CARD.
        switch (viewType){
            case TYPE_PLAIN_TEXT:
                return HealthClearFilterViewHolder.newInstance(parent, mListener);
            case TYPE_CARD:
            default:
                return HealthFilterToggleListViewHolder.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only an item whose type equals R.string.label_clear_filter maps to the text row; every
        // other resource id, for example a section title, gives TYPE_CARD.
        switch (mData.get(position).getType()){
            case R.string.label_clear_filter:
                return TYPE_PLAIN_TEXT;
            default:
                return TYPE_CARD;
        }
    }

    @Override
    public int findItemIndex(FilterListItem target) {
        for (int index = 0; index < mData.size(); index++){
            if (target.getType() == mData.get(index).getType()){
                return index;
            }
        }
        return -1;
    }

    /**
     * Source-only annotation that lists the two allowed view type constants, for int-typed
     * parameters that carry a view type.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TYPE_CARD, TYPE_PLAIN_TEXT})
    @interface FILTER_VIEWHOLDER_TYPE {}
}
