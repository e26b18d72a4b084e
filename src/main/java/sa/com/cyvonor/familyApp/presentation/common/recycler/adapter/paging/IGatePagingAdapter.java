/*
 * Adds endless paging to IGateAdapter by asking a DataLoader for more items once a row near the
 * list's end is bound. A spinner item is kept as the last entry while further pages may come.
 * appendItems removes the spinner, appends the page and puts the spinner back at the end.
 * setItems, allItemsLoaded and disablePaging end paging, and enablePaging or reload turn it back
 * on.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.paging;

import java.util.Arrays;
import java.util.Collection;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateLoadingViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public abstract class IGatePagingAdapter<ITEM extends IGateItem> extends IGateAdapter<ITEM> {
	/**
	 * Example: with 30 items, binding any position from 23 onward triggers a request.
	 */
	private static final int VISIBLE_ITEM_THRESHOLD = 7;

	private DataLoader mDataLoader;
	private boolean   mHasLoadedAllItems;
	private boolean   mIsLoadingData;

	public IGatePagingAdapter(DataLoader dataLoader) {
		this.mDataLoader = dataLoader;
	}

	@Override
	public void onBindViewHolder(IGateViewHolder holder, int position) {
		// A request is sent only when no page is pending, paging is still on and a loader exists.
		if (position >= mData.size() - VISIBLE_ITEM_THRESHOLD && !mIsLoadingData && !mHasLoadedAllItems && mDataLoader != null)
			this.loadMore();

		// Loading rows are skipped, so bindIGateViewHolder only ever sees real items.
		if (! (holder instanceof IGateLoadingViewHolder)
				&& mData.get(position) != getLoadingItem())
			bindIGateViewHolder(holder, position);
	}

	protected abstract void bindIGateViewHolder(IGateViewHolder holder, int position);

	/**
	 * The flag stays set until appendItems or setItems clears it, which prevents duplicate
	 * requests.
	 */
	private void loadMore() {
		mIsLoadingData = true;
		mDataLoader.requestMoreData(null);
	}

	/**
	 * Lazily built by createLoadingSpinnerItem and reused, so it can be found again by equality
	 * and identity.
	 */
	protected ITEM                           mLoadingItem;
	protected abstract ITEM createLoadingSpinnerItem();
	private              ITEM getLoadingItem() {
		if (mLoadingItem == null)
			mLoadingItem = createLoadingSpinnerItem();
		return mLoadingItem;
	}

	@Override
	public int getItemViewType(int position) {
		// View type 4 marks the spinner row.
		return (mData.get(position).equals(getLoadingItem())) ? 4 : super.getItemViewType(position);
	}

	@Override
	public void appendItems(ITEM[] items) {
		appendItems(Arrays.asList(items));
	}

	@Override
	public <LIST extends Collection<ITEM>> void appendItems(LIST list) {
		// Delivering a page ends the pending state.
		this.mIsLoadingData = false;
		// Removing the spinner before adding the page keeps it last after the spinner is re-added.
		this.removeLoading();

		super.appendItems(list);

		if (!mHasLoadedAllItems)
			addLoading();
	}

	@Override
	public void setItems(ITEM[] items) {
		setItems(Arrays.asList(items));
	}

	@Override
	public <LIST extends Collection<ITEM>> void setItems(LIST list) {
		// Replacing the whole list counts as having everything, so no spinner is shown and no page
		// is requested.
		allItemsLoaded();

		super.setItems(list);

		this.mIsLoadingData = false;
	}

	public void allItemsLoaded() {
		mHasLoadedAllItems = true;
		removeLoading();
	}

	public void disablePaging() {
		mHasLoadedAllItems = true;
		removeLoading();
	}

	/**
	 * Sets no spinner by itself; the next appendItems adds it.
	 */
	public void enablePaging() {
		mHasLoadedAllItems = false;
	}

	@Override
	public void removeLoader() {
		super.removeLoader();
		removeLoading();
	}

	/**
	 * notifyDataSetChanged redraws every row, not just the removed position.
	 */
	private void removeLoading() {
		if (mData.contains(getLoadingItem())) {
			int pos = mData.indexOf(getLoadingItem());
			mData.remove(pos);
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends the spinner and announces it at the last index, e.g. index 10 when the list now
	 * holds 11 entries.
	 */
	private void addLoading() {
		if (getLoadingItem() == null) return;
		mData.add(getLoadingItem());
		notifyItemInserted(mData.size() - 1);
	}

	/**
	 * Needs a non-null loader. Marks loading as pending so that binds during the wait send no
	 * extra request.
	 */
	public void reload() {
		mHasLoadedAllItems = false;
		clearItems();
		mIsLoadingData = true;
		mDataLoader.reload();
	}

	/**
	 * Supplies pages to the paging adapters. They call requestMoreData with a null keyword, and
	 * reload after clearing the list.
	 */
	public interface DataLoader {
		void requestMoreData(String keyword);
		void reload();
	}

}
