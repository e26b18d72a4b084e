/*
 * Adapter base whose subclasses report how many grid columns the item at a position spans for a
 * given column count.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.grid;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public abstract class IGateGridAdapter<ITEM extends IGateItem> extends IGateAdapter<ITEM> {

    public abstract int getSpanSize(int position , int spanCount);
}
