/*
 * Connects an IGateSingleTextViewHolder to its icon, toggle and title views by id, and releases
 * them on unbind. The count-row binding extends this class and relies on its protected target
 * field.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class IGateSingleTextViewHolder_ViewBinding<T extends IGateSingleTextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IGateSingleTextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the view is absent or of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_icon, "field 'icon'", ImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_toggle, "field 'toggle'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.toggle = null;
    target.titleTextView = null;
  }
}
