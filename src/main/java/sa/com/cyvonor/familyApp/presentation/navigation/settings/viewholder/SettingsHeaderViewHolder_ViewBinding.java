package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the title of viewholder_settings_header. The view is required, so binding throws if the
 * layout lacks it.
 */
public class SettingsHeaderViewHolder_ViewBinding<T extends SettingsHeaderViewHolder> implements Unbinder {
  protected T target;

  public SettingsHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_settings_header_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;

    this.target = null;
  }
}
