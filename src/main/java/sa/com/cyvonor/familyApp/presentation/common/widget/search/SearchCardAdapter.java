/*
 * Base paging adapter for search results whose single listener both loads data and hears item
 * selection and search open and close events. The constructor hands the listener to the superclass
 * and keeps its own copy in mListener.
 */
package sa.com.cyvonor.familyApp.presentation.common.widget.search;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.paging.IGatePagingAdapter;

public abstract class SearchCardAdapter<ITEM extends IGateItem> extends IGatePagingAdapter<ITEM> {

    protected SearchCardListener<ITEM> mListener;

    public SearchCardAdapter(SearchCardListener<ITEM> listener) {
        super(listener);
        mListener = listener;
    }

    protected SearchCardListener<ITEM> getListener() {
        return mListener;
    }

    /**
     * This replaces only the local copy; the listener already passed to the superclass is left as
     * it was.
     */
    public void setListener(SearchCardListener<ITEM> listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is exactly the number of loaded items, with no extra rows.
        return mData.size();
    }

    /**
     * The listener adds selection and open/close callbacks to the data loading it inherits from
     * DataLoader.
     */
    public interface SearchCardListener<T> extends IGatePagingAdapter.DataLoader{
        void onItemSelected(T item);
        void onItemUnSelected(T item);
        void onSearchOpened();
        void onSearchClosed();
    }
}
