/*
 * Adds endless paging to the expandable adapter. When a row within seven of the list's end is
 * bound, it asks the DataLoader for the next page, and while more may follow it keeps a
 * loading-spinner item as the last list entry. mIsLoadingData blocks repeat requests until
 * appendItems delivers a page. mHasLoadedAllItems is set by allItemsLoaded, disablePaging or
 * setItems, and stops both requests and the spinner. reload clears the list and asks the loader to
 * start over.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.paging;

import java.util.Arrays;
import java.util.Collection;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateLoadingViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable.IGateExpandableAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable.IGateExpandableItem;

public abstract class IGateExpandablePagingAdapter<ITEM extends IGateExpandableItem> extends IGateExpandableAdapter<ITEM> {
	/**
	 * Rows this close to the end trigger a load. With 20 items, binding positions 13 to 19
	 * qualifies; with 7 or fewer items, position 0 already does.
	 */
	private static final int VISIBLE_ITEM_THRESHOLD = 7;

	private IGatePagingAdapter.DataLoader mDataLoader;
	private boolean   mHasLoadedAllItems;
	private boolean   mIsLoadingData;

	public IGateExpandablePagingAdapter(IGatePagingAdapter.DataLoader dataLoader) {
		this.mDataLoader = dataLoader;
	}

	@Override
	public void onBindViewHolder(IGateViewHolder holder, int position) {
		// All four checks are needed: no request is in flight, more data may exist, and a loader
		// was supplied.
		if (position >= mData.size() - VISIBLE_ITEM_THRESHOLD && !mIsLoadingData && !mHasLoadedAllItems && mDataLoader != null)
			this.loadMore();

		// The spinner row gets no item binding, whether it is recognised by its holder type or by
		// being the shared loading item.
		if (! (holder instanceof IGateLoadingViewHolder)
				&& mData.get(position) != getLoadingItem()) {
			super.onBindViewHolder(holder, position);
			bindIGateViewHolder(holder, position);
		}
	}

	protected abstract void bindIGateViewHolder(IGateViewHolder holder, int position);

	/**
	 * Sets the flag before requesting, so rows bound while the page is pending do not request it
	 * again; no keyword is passed.
	 */
	private void loadMore() {
		mIsLoadingData = true;
		mDataLoader.requestMoreData(null);
	}

	/**
	 * Created lazily once and then reused, so removeLoading can find the same instance in the
	 * list.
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
		// Reports view type 4 for the spinner so that a loading holder is created for it.
		return (mData.get(position).equals(getLoadingItem())) ? 4 : super.getItemViewType(position);
	}


	@Override
	public void appendItems(ITEM[] items) {
		appendItems(Arrays.asList(items));
	}

	@Override
	public <LIST extends Collection<ITEM>> void appendItems(LIST list) {
		// Clearing the flag lets the next bind near the end request the following page.
		this.mIsLoadingData = false;
		// The old spinner is removed first so it ends up after the new page instead of in the
		// middle of the list.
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
		// A full replace marks all items loaded, which switches paging off until enablePaging is
		// called.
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
	 * Only clears the flag: the spinner returns on the next appendItems, and the next bind near
	 * the end sends a request.
	 */
	public void enablePaging() {
		mHasLoadedAllItems = false;
	}

	@Override
	public void removeLoader() {
		super.removeLoader();
		removeLoading();
	}

	private void removeLoading() {
		// Removes only the first occurrence and refreshes the whole list rather than a single row.
		if (mData.contains(getLoadingItem())) {
			int pos = mData.indexOf(getLoadingItem());
			mData.remove(pos);
			notifyDataSetChanged();
		}
	}

	private void addLoading() {
		if (getLoadingItem() == null) return;
		mData.add(getLoadingItem());
		notifyItemInserted(mData.size() - 1);
	}

	/**
	 * The loader must be non-null. mIsLoadingData stays true so that rows bound before the reload
	 * answers do not also request more.
	 */
	public void reload() {
		mHasLoadedAllItems = false;
		clearItems();
		mIsLoadingData = true;
		mDataLoader.reload();
	}
}
