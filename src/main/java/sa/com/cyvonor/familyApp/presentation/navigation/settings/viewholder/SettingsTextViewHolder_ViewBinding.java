package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the text of viewholder_settings_text. The view is required, so binding throws if the layout
 * lacks it.
 */
public class SettingsTextViewHolder_ViewBinding<T extends SettingsTextViewHolder> implements Unbinder {
  protected T target;

  public SettingsTextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_settings_text_textview, "field 'mTextView'", TextView.class);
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
