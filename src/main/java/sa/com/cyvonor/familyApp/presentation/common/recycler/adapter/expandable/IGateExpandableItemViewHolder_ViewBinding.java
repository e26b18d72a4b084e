/*
 * Looks up the icon, toggle and title views by id in the row view and stores them in the holder's
 * fields. Each lookup is optional, so a layout without one of these ids leaves that field null.
 * unbind clears all three fields and the target, and a second call throws IllegalStateException.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class IGateExpandableItemViewHolder_ViewBinding<T extends IGateExpandableItemViewHolder> implements Unbinder {
  protected T target;

  public IGateExpandableItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findOptionalViewAsType(source, R.id.include_view_igate_simple_item_icon, "field 'icon'", ImageView.class);
    target.toggle = Utils.findOptionalViewAsType(source, R.id.include_view_igate_simple_item_toggle, "field 'toggle'", ImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.include_view_igate_simple_item_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.toggle = null;
    target.title = null;

    this.target = null;
  }
}
