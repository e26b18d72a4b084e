/*
 * Card row that shows a titled, nested vertical list of simple items, with a progress bar while
 * its data is absent. The constructor binds the views and then builds the nested RecyclerView with
 * its own adapter and divider. bind either shows the loading state, when the item or its data is
 * null, or hides the progress and replaces the nested items with the item's data, which is
 * expected to be an IGateSimpleItem array.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.list;

import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple.IGateSimpleAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple.IGateSimpleItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.decoration.LeftPaddedItemDecorator;

public class IGateListViewHolder<T> extends IGateViewHolder<IGateItem<T>> {
    /****************************************************************************************
     ***************************      Views    *********************************************
     ****************************************************************************************/

    protected CardView mCardView;

    protected RecyclerView mRecycler;

    protected ProgressBar mProgressBar;

    protected TextView mCardTitle;


    /***************************************************************************************
     **********************************    fields    ***************************************
     ***************************************************************************************/

    protected IGateSimpleAdapter mAdapter;

    /***************************************************************************************
     ******************************** Data binding  ***************************************
     ****************************************************************************************/

    public IGateListViewHolder(View itemView) {
        super(itemView);
        // Has to come before setupRecyclerView, which uses the bound mRecycler.
        ButterKnife.bind(this, itemView);
        setupRecyclerView();
    }

    /**
     * Called once per holder, so the nested adapter, layout manager and divider are reused across
     * binds.
     */
    protected void setupRecyclerView() {
        //  create adapter
        mAdapter = new IGateSimpleAdapter();
        // config recycler
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        //  add item decorator
        mRecycler.addItemDecoration(new LeftPaddedItemDecorator(getContext(), R.drawable.divider_light_horizontal));
        // set adapter
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the item view to the parent
     * itself.
     */
    public static IGateListViewHolder newInstance(ViewGroup parent) {
        return new IGateListViewHolder(LayoutInflater.from(parent.getContext()).inflate(getCardListLayout() , parent ,
                false));
    }

    @Override
    public void bind(IGateItem<T> item , int position) {
        super.bind(item , position);
        // A null item gets no title, only the spinner; an item without data keeps its title and
        // shows the spinner.
        if (item == null || item.getData() == null) {
            manageEmptyState(item, position);
            return;
        }

        // set dynamic data
        bindData(item, position);
    }

    /**
     * Leaves the nested adapter's items as they are and only updates the title and spinner.
     */
    private void manageEmptyState(IGateItem item, int position) {
        //  set card title
        if (item != null)
            setCardTitle(item.getType());
        // manage loading progress
        setProgressVisibility(true);
    }

    /**
     *      Display the retrieved data
     * @param item item to bind
     */
    private void bindData(IGateItem item , int position) {
        //  set card title
        setCardTitle(item.getType());
        // manage loading progress
        setProgressVisibility(false);
        // clear old items
        mAdapter.clearItems();
        //  add retrieved items to the adapter
        mAdapter.appendItems(((IGateItem<IGateSimpleItem[]>) item).getData());
    }

    /**
     * getType() is used as a string resource id; 0 or a missing title view leaves the current text
     * unchanged.
     */
    protected void setCardTitle(@StringRes int resId) {
        if(mCardTitle == null || resId == 0)
            return;
        mCardTitle.setText(resId);
    }

    private void setProgressVisibility(boolean visible) {
        if(mProgressBar == null)
            return;
        // GONE rather than INVISIBLE, so a hidden spinner takes no space in the card.
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    private static int getCardListLayout(){
        return R.layout.viewholder_card_list;
    }
}
