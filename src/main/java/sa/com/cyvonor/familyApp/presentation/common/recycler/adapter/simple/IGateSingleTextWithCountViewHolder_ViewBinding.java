/*
 * Extends the single-row binding with the count view. The parent binds the shared views and this
 * class binds the badge, and unbind clears the badge before the parent clears the rest.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class IGateSingleTextWithCountViewHolder_ViewBinding<T extends IGateSingleTextWithCountViewHolder> extends IGateSingleTextViewHolder_ViewBinding<T> {
  public IGateSingleTextWithCountViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.countTextView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_count, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked here because the parent clears target, so its own check cannot guard this field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countTextView = null;

    // Runs last: the parent nulls target, so calling it first would leave countTextView to a
    // cleared reference.
    super.unbind();
  }
}
