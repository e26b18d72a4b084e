package sa.com.cyvonor.familyApp.presentation.common.widget.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the result list of popup_recyclerview. The view is required, so binding throws if the
 * layout lacks it.
 */
public class SeachCardPopUpWindow_ViewBinding<T extends SeachCardPopUpWindow> implements Unbinder {
  protected T target;

  public SeachCardPopUpWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.popup_recyclerview_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
