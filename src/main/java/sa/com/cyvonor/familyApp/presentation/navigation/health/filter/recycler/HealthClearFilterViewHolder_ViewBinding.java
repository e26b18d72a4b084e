package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the clear-filters label of viewholder_textview. The view is required, so binding throws if
 * the layout lacks text_view.
 */
public class HealthClearFilterViewHolder_ViewBinding<T extends HealthClearFilterViewHolder> implements Unbinder {
  protected T target;

  public HealthClearFilterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
