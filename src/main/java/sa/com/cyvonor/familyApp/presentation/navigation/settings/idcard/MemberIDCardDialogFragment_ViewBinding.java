/*
 * Binds the dialog's progress bar, pager, barcode view and export button to views found by id in
 * the inflated layout, and clears those four fields again in unbind. Each lookup throws if its id
 * is missing, naming the field in the message.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class MemberIDCardDialogFragment_ViewBinding<T extends MemberIDCardDialogFragment> implements Unbinder {
  protected T target;

  public MemberIDCardDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_viewpager, "field 'viewPager'", ViewPager.class);
    // Looked up as a plain View with no class check, matching the field's declared View type.
    target.showBarcodeView = Utils.findRequiredView(source, R.id.dialog_idcard_barcode, "field 'showBarcodeView'");
    target.mExportButton = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_export, "field 'mExportButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.viewPager = null;
    target.showBarcodeView = null;
    target.mExportButton = null;

    this.target = null;
  }
}
