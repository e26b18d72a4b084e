package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

/**
 * Row of an IGateExpandableAdapter: besides type and data it gives the icon and title that
 * IGateExpandableItemViewHolder shows.
 */
public abstract class IGateExpandableItem<T> extends IGateItem<T> {

  public IGateExpandableItem(int type, T data) {
    super(type, data);
  }

  /**
   * @return a drawable resource id.
   */
  public abstract int getIcon();

  public abstract CharSequence getText();
}
