package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the title and the nested list of viewholder_branches_list. Both are required, since the
 * holder uses them without a null check.
 */
public class BranchesListViewHolder_ViewBinding<T extends BranchesListViewHolder> implements Unbinder {
  protected T target;

  public BranchesListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_branches_list_title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewholder_branches_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
