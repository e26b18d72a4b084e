/*
 * ButterKnife binding for the filter activity. It lets the base activity bind its views first,
 * then looks up the filter recycler view by id and assigns it to the activity. unbind clears that
 * field again.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class HealthFilterActivity_ViewBinding<T extends HealthFilterActivity> extends BaseActivity_ViewBinding<T> {

  public HealthFilterActivity_ViewBinding(T target, View source) {
    super(target, source);

    // This is an optional lookup: if the id is absent from the layout, the field becomes null
    // instead of the call throwing.
    target.mFilterRecyclerView = Utils.findOptionalViewAsType(
            source,
            R.id.recyclerview_health_filter,
            "field 'mFilterRecyclerView'",
            RecyclerView.class
    );
  }

  @Override
  public void unbind() {
    // The target is captured locally first so its field can still be cleared after the base unbind
    // has run.
    T target = this.target;

    super.unbind();

    target.mFilterRecyclerView = null;
  }
}
