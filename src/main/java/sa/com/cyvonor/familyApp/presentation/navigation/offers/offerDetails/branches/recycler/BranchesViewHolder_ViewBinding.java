/*
 * Connects BranchesViewHolder's view fields to the inflated row and releases them again. The
 * constructor looks up each view by id and type. findRequiredViewAsType throws when a view is
 * missing or of another type, and names the field in its message. unbind sets the same fields to
 * null and then its own target, so a second call throws IllegalStateException.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class BranchesViewHolder_ViewBinding<T extends BranchesViewHolder> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  protected T target;

  public BranchesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in viewholder_branches_item, the layout that
    // BranchesViewHolder.newInstance inflates.
    target.branchNameTextview = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_name, "field 'branchNameTextview'", TextView.class);
    target.branchDistanceTextview = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_distance, "field 'branchDistanceTextview'", TextView.class);
    target.branchPhoneTextview = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_phone, "field 'branchPhoneTextview'", TextView.class);
    target.branchDirectionImageview = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_direction, "field 'branchDirectionImageview'", ImageView.class);
    target.branchMobile = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_mobile, "field 'branchMobile'", TextView.class);
    target.branchImage = Utils.findRequiredViewAsType(source, R.id.viewholder_branch_img, "field 'branchImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.branchNameTextview = null;
    target.branchDistanceTextview = null;
    target.branchPhoneTextview = null;
    target.branchDirectionImageview = null;
    target.branchMobile = null;
    target.branchImage = null;

    this.target = null;
  }
}
