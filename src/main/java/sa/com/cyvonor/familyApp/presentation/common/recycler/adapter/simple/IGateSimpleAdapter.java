/*
 * Shows a flat list of IGateSimpleItem rows in a RecyclerView. Each item's type chooses one of
 * four holder classes in onCreateViewHolder. onBindViewHolder then dispatches by holder class to a
 * bind method that reads the item's data, icon and command. An item with a command gets a visible
 * toggle and a clickable row that runs the command; an item without one gets neither. The list is
 * changed only through updateItems, clearItems and appendItems, which send matching change
 * notifications.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class IGateSimpleAdapter<ITEM extends IGateSimpleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The adapter's only data; getItemCount and every bind method read it by position.
	 */
	protected ArrayList<ITEM> mItems = new ArrayList<>();

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// TYPE_USER_SINGLE and any unlisted type fall through to the plain single-text holder.
		switch (viewType) {
			case IGateSimpleItem.TYPE_USER_DOUBLE: {
				return IGateUserDoubleTextViewHolder.newInstance(parent);
			}
			case IGateSimpleItem.TYPE_SINGLE_COUNT: {
				return IGateSingleTextWithCountViewHolder.newInstance(parent);
			}
			case IGateSimpleItem.TYPE_DOUBLE: {
				return IGateDoubleTextViewHolder.newInstance(parent);
			}
			case IGateSimpleItem.TYPE_USER_SINGLE:
			case IGateSimpleItem.TYPE_SINGLE:
			default: {
				return IGateSingleTextViewHolder.newInstance(parent);
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof IGateSingleTextWithCountViewHolder) {
			bindSingleCountViewHolder((IGateSingleTextWithCountViewHolder) holder,
					position);
		}// SingleTextViewHolder is the parent of SingleTextWithCountViewHolder in bindView
		else if (holder instanceof IGateSingleTextViewHolder) {
			bindSingleViewHolder(holder, position);
		} else if (holder instanceof IGateUserDoubleTextViewHolder) {
			bindUserDoubleTextViewHolder(holder, position);
		} else if (holder instanceof IGateDoubleTextViewHolder) {
			bindDoubleViewHolder(holder, position);
		}

	}

	private void bindSingleCountViewHolder(IGateSingleTextWithCountViewHolder holder, int position) {
		// The item's data must be a Pair of title and count.
		final IGateSimpleItem item = mItems.get(position);
		Pair<String, Integer> titleAndCount = (Pair<String, Integer>) item.getData();
		// The icon must be non-null; 0 means no icon and hides the image.
		if (!item.getIcon().equals(0)) {
			holder.setIcon(item.getIcon());
			holder.getImageView().setVisibility(View.VISIBLE);
		} else {
			holder.getImageView().setVisibility(View.GONE);
		}
		holder.setTitle(titleAndCount.first);
		// A count of 0 or below hides the badge; 3 shows "3".
		if (titleAndCount.second <= 0) holder.hideCount();
		else {
			holder.showCount();
			holder.setCount(titleAndCount.second);
		}

		// A command both shows the toggle and makes the whole row clickable.
		boolean showToggle = item.getCommand() != null;
		holder.setToggleVisible(showToggle);
		if (showToggle) {
			holder.itemView.setClickable(true);
			holder.itemView.setOnClickListener(v -> item.getCommand().execute());
		} else {
			holder.itemView.setClickable(false);
			// Also clears the row's foreground so a non-clickable row draws no touch feedback.
			holder.itemView.setForeground(null);
			holder.itemView.setOnClickListener(null);
		}
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		if (holder instanceof IGateUserDoubleTextViewHolder) {
			((IGateUserDoubleTextViewHolder) holder).unbind();
		}
	}

	@Override
	@IGateSimpleItem.SIMPLE_ITEM_TYPE
	public int getItemViewType(int position) {
		// The item's type becomes the viewType passed to onCreateViewHolder.
		return mItems.get(position).getType();
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	protected void bindSingleViewHolder(RecyclerView.ViewHolder holder, int position) {
		IGateSingleTextViewHolder singleHolder = (IGateSingleTextViewHolder) holder;
		// 0 means no icon. A null icon cannot be used here because equals is called on it.
		if (!mItems.get(position).getIcon().equals(0)) {
			singleHolder.setIcon(mItems.get(position).getIcon());
			singleHolder.getImageView().setVisibility(View.VISIBLE);
		} else {
			singleHolder.getImageView().setVisibility(View.GONE);
		}
		// Data must be a String for single rows.
		singleHolder.setTitle((String) mItems.get(position).getData());
		boolean showToggle = mItems.get(position).getCommand() != null;
		singleHolder.setToggleVisible(showToggle);
		if (showToggle) {
			// Runs the command of the item bound here, as the list may change before the tap.
			final Command command = mItems.get(position).getCommand();
			singleHolder.itemView.setClickable(true);
			singleHolder.itemView.setOnClickListener(v -> command.execute());
		} else {
			singleHolder.itemView.setClickable(false);
			singleHolder.itemView.setOnClickListener(null);
		}
	}

	protected void bindDoubleViewHolder(RecyclerView.ViewHolder holder, int position) {
		IGateDoubleTextViewHolder doubleHolder = (IGateDoubleTextViewHolder) holder;
		// Data must be a Pair of title and subtitle.
		Pair<String, String> titleAndSubtitle = (Pair<String, String>) mItems.get(position)
				.getData();
		// The icon is set unconditionally, so it must be a non-null resource id.
		doubleHolder.setIcon(mItems.get(position).getIcon());
		doubleHolder.setTitle(titleAndSubtitle.first);
		doubleHolder.setSubTitle(titleAndSubtitle.second);
		boolean showToggle = mItems.get(position).getCommand() != null;
		doubleHolder.setToggleVisibility(showToggle);
		if (showToggle) {
			final Command command = mItems.get(position).getCommand();
			doubleHolder.itemView.setClickable(true);
			doubleHolder.itemView.setOnClickListener(v -> command.execute());
		} else {
			doubleHolder.itemView.setClickable(false);
			holder.itemView.setForeground(null);
			doubleHolder.itemView.setOnClickListener(null);
		}
	}

	protected void bindUserDoubleTextViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Reuses the double-row binding, so the user holder must be castable to
		// IGateDoubleTextViewHolder.
		bindDoubleViewHolder(holder, position);
	}

	public void updateItems(ITEM... items) {
		// This sends two notifications, a removal of the old range and then an insertion of the
		// new one.
		clearItems();
		appendItems(items);
	}

	public void clearItems() {
		// The size is read before clearing because the removal notice needs the old count.
		int size = mItems.size();
		mItems.clear();
		notifyItemRangeRemoved(0, size);
	}

	public void appendItems(ITEM... items) {
		// The old size is where the new rows start: with 5 items, appending 3 announces 3
		// insertions at 5.
		int size = mItems.size();
		mItems.addAll(Arrays.asList(items));
		notifyItemRangeInserted(size, items.length);
	}

}
