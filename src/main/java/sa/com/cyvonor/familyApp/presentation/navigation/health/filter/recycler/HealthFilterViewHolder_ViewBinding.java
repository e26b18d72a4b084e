/*
 * ButterKnife binding for HealthFilterViewHolder. The constructor finds view_switch in source and
 * fails if it is missing or of the wrong type. unbind clears the switch and the target, and a
 * second call throws IllegalStateException.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class HealthFilterViewHolder_ViewBinding<T extends HealthFilterViewHolder> implements Unbinder {
  protected T target;

  public HealthFilterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.view_switch, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitch = null;

    this.target = null;
  }
}
