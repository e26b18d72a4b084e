package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the text of viewholder_textview. The view is required, so binding throws if the layout
 * lacks it.
 */
public class IGateTextViewHolder_ViewBinding<T extends IGateTextViewHolder> implements Unbinder {
  protected T target;

  public IGateTextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;

    this.target = null;
  }
}
