package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable.IGateExpandableItemViewHolder;

/**
 * Row shown while more data loads. It reuses the expandable holder, but its expand and collapse do
 * nothing.
 */
public class IGateLoadingViewHolder extends IGateExpandableItemViewHolder {

  public IGateLoadingViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * @param parent the parent to be inflated to
   * @return a new instance of the loading view attached to the parent.
   */
  public static IGateLoadingViewHolder newInstance(ViewGroup parent) {
    // Inflated without attaching to the parent; the RecyclerView adds the view itself.
    return new IGateLoadingViewHolder(
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.viewholder_loading, parent, false));
  }


  @Override
  public void bind(Object item, int pressedExpandedPosition) {
    // Only the base binding runs; the loading row shows no data.
    super.bind(item, pressedExpandedPosition);
  }

  @Override
  public void collapseLayout() {
    // do nothing, this is a loading view
  }

  @Override
  public void expandLayout() {
    // do nothing, this is a loading view
  }
}
