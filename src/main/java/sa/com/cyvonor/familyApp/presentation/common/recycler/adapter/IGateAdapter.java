package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Responsible to view the data using items.
 */
public abstract class IGateAdapter<ITEM extends IGateItem>
  extends RecyclerView.Adapter<IGateViewHolder> {

  /**
   * Backing list in display order; positions passed to notify calls are indices into it.
   */
  protected List<ITEM> mData;
  protected RecyclerView mRecyclerView;

  public IGateAdapter() {
    mData = new ArrayList<>();
  }

  @Override
  public abstract IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  /**
   * Get the type of the item located at the given position.
   *
   * @param position the position to be checked.
   * @return the type of the element
   */
  @Override
  public int getItemViewType(int position) {
    // Throws for an out-of-range position, unlike getItem, which returns null.
    return mData.get(position).getType();
  }

  /**
   * Automatically called by recycler view and puts the data inside the view at the given position.
   *
   * @param holder   the holder of this view.
   * @param position the position to be binded.
   */
  @Override
  public abstract void onBindViewHolder(IGateViewHolder holder, int position);

  /**
   * Gets the count of the data.
   * 
   * @return mData.size.
   */
  @Override
  public int getItemCount() {
    return mData.size();
  }

  /**
   * Stores the recycler view.
   *
   * @param recyclerView the recycler view from the fragment.
   */
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Kept so that appendItems can start the layout animation; it is null while the adapter is
    // detached.
    mRecyclerView = recyclerView;
  }

  @Override
  public void onViewDetachedFromWindow(IGateViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Clears the holder's pending subscriptions, so off-screen rows receive no late results.
    holder.cancelPendingRequest();
  }

  /**
   * Clears the recycler view when detached.
   * 
   * @param recyclerView the recycler view from the fragment.
   */
  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    mRecyclerView = null;
  }

  /**
   * Appends a list of items to the list that the view displays.
   *
   * @param items the items to be added.
   */
  public void appendItems(ITEM... items) {
    appendItems(Arrays.asList(items));
  }

  /**
   * Appends a list of items to the list that the view displays.
   *
   * @param items the items to be added.
   */
  public <LIST extends Collection<ITEM>> void appendItems(LIST items) {
    // Start index of the new range. With 3 items and 2 appended, the notified range is positions 3
    // to 4.
    int initialAdapterSize = mData.size();

    mData.addAll(items);

    // When the list starts empty the whole list animates in. This needs the adapter to be
    // attached, since mRecyclerView is used here.
    if (initialAdapterSize == 0) {
      mRecyclerView.scheduleLayoutAnimation();
      mRecyclerView.invalidate();
    }

    notifyItemRangeInserted(initialAdapterSize, items.size());
  }

  /**
   * Appends a list of items to the list that the view displays for medical history.
   *
   * @param items the items to be added.
   */
  public void appendMedicalItems(ITEM... items) {
    appendMedicalItems(Arrays.asList(items));
  }

  /**
   * Appends a list of items to the list that the view displays for medical history.
   *
   * @param items the items to be added.
   */
  public <LIST extends Collection<ITEM>> void appendMedicalItems(LIST items) {
    // Same as appendItems, but without the first-fill layout animation and without needing
    // mRecyclerView.
    int initialAdapterSize = mData.size();
    mData.addAll(items);
    notifyItemRangeInserted(initialAdapterSize, items.size());
  }

  /**
   * Get the item in the given position.
   * 
   * @param position the position of the item to be retrieved.
   * @return the item if found.
   */
  public ITEM getItem(int position) {
    if (position < 0 || position >= mData.size()) {

      // Out-of-range positions return null instead of throwing.
      return null;
    }
    return mData.get(position);
  }

  /**
   * Set the items in the list of items.
   *
   * @param items the items to be set.
   */
  public void setItems(ITEM... items) {
    setItems(Arrays.asList(items));
  }

  /**
   * Set the items in the list of items.
   *
   * @param items the items to be set.
   */
  public <LIST extends Collection<ITEM>> void setItems(LIST items) {
    // The full refresh from clearItems comes first, then an insert of the whole range from
    // position 0.
    clearItems();

    appendItems(items);
  }

  /**
   * Set the items in the list of items for medical history.
   *
   * @param items the items to be set.
   */
  public <LIST extends Collection<ITEM>> void setMedicalItems(LIST items) {
    clearItems();

    // After clearItems this is always 0.
    int initialAdapterSize = mData.size();
    mData.addAll(items);
    notifyItemRangeInserted(initialAdapterSize, items.size());
  }

  /**
   * Clears all items.
   */
  public void clearItems() {
    mData.clear();
    notifyDataSetChanged();
  }

  /**
   * Updates a list of items at the same position.
   * 
   * @param items the items to be updated.
   */
  public void updateItems(ITEM... items) {
    updateItems(Arrays.asList(items));
  }

  /**
   * Updates the given items.
   * 
   * @param items the items to be updated.
   */
  public <LIST extends Collection<ITEM>> void updateItems(LIST items) {
    for (ITEM item : items) {
      updateItem(item);
    }
  }

  /**
   * Updates an item
   * @param item the item to be updated.
   */
  public void updateItem(ITEM item) {
    // Items are matched through findItemIndex, not by reference; items with no match are skipped.
    int position = findItemIndex(item);
    if (position >= 0) {
      mData.set(position, item);
      notifyItemChanged(position);
    }
  }

  /**
   * Must return the item's index in mData, or a negative number when it is not present.
   */
  public abstract int findItemIndex(ITEM item);

  public IGateLoadingViewHolder createLoadingSpinner(ViewGroup parent) {
    return IGateLoadingViewHolder.newInstance(parent);
  }

  /**
   * Removes a single item.
   * 
   * @param item the item to be removed.
   */
  public void removeItem(ITEM item) {
    int position = findItemIndex(item);
    if (position >= 0) {
      // Uses a full refresh instead of a removal animation.
      mData.remove(position);
      notifyDataSetChanged();
    }
  }

  /**
   * Removes the first loading item, if there is one.
   */
  public void removeLoader() {
    int index = -1;
    for (int i = 0; i < mData.size(); i++) {
      // 4 is the type of the loading item
      if (mData.get(i).getType() == 4) {
        index = i;
        break;
      }
    }

    if (index >= 0) {
      // Only the first loading item is removed; any later ones stay.
      mData.remove(index);
      notifyItemRemoved(index);
    }
  }

  /**
   * Removes the given items.
   *
   * @param items the items to be removed.
   */
  public void removeItems(List<ITEM> items) {
    boolean removed = false;
    for (ITEM item : items) {
      // Indices are looked up again for every item, so earlier removals cannot shift later
      // positions. Items that are not found are ignored.
      int position = findItemIndex(item);
      if (position >= 0) {
        removed = true;
        mData.remove(position);
      }
    }

    if (removed) {
      // One full refresh covers all removals; nothing is notified when no item matched.
      notifyDataSetChanged();
    }
  }
}
