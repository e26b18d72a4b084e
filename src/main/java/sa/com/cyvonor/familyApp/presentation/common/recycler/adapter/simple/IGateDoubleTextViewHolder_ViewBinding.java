/*
 * Connects an IGateDoubleTextViewHolder to its row views. The constructor finds each view by id
 * and stores it in the holder's fields. unbind releases them all, and it may run only once per
 * binding.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.com.cyvonor.familyApp.R;

public class IGateDoubleTextViewHolder_ViewBinding<T extends IGateDoubleTextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IGateDoubleTextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout lacks the id or the view has
    // another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.viewholder_igate_double_text_item_image, "field 'icon'", CircleImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.viewholder_igate_double_text_item_toggle, "field 'toggle'", ImageView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_igate_double_text_item_subtitle, "field 'subtitleTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_igate_double_text_item_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.toggle = null;
    target.subtitleTextView = null;
    target.titleTextView = null;
  }
}
