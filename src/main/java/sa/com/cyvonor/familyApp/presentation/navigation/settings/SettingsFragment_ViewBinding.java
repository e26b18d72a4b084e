/*
 * ButterKnife binding for SettingsFragment: the constructor looks up R.id.recyclerview in the
 * inflated view and assigns mRecyclerView, and unbind clears that field after the base binding
 * unbinds.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_ViewBinding;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> extends BaseLoadingFragment_ViewBinding<T> {
  public SettingsFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup, so a layout without this id fails at bind time instead of leaving the
    // field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
  }
}
