/*
 * Card row of the outer filter list: a titled card that wraps a nested RecyclerView of switch
 * rows. The base class supplies mCardTitle, mRecycler and setupRecyclerView. The override attaches
 * a new HealthFilterListAdapter. bind sets the title from the item's type and pushes the item's
 * FilterItem array into that adapter.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.list.IGateListViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.FilterListItem;

public class HealthFilterToggleListViewHolder extends IGateListViewHolder<FilterListItem.FilterItem[]> {

    /**
     * Stays null until setupRecyclerView runs, and bind depends on it being set.
     */
    private HealthFilterListAdapter mAdapter;

    private HealthFilterToggleListViewHolder(View view){
        super(view);
        // The dimension resource is converted to pixels and used on all four sides; the title text
        // size is fixed at 14sp.
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.xxsmall);
        mCardTitle.setPadding(padding, padding, padding, padding);
        mCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    public static HealthFilterToggleListViewHolder newInstance(
            ViewGroup parent
    ){
        return new HealthFilterToggleListViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.viewholder_card_list, parent, false)
        );
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Each card holder gets its own inner adapter, so cards never share switch rows.
        mAdapter = new HealthFilterListAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void bind(IGateItem<FilterListItem.FilterItem[]> item, int position) {
        setCardTitle(item.getType()) ;
        // Arrays.asList only wraps the array, and setItems copies the elements into the inner
        // adapter's own list.
        mAdapter.setItems(Arrays.asList(item.getData()));
    }
}
