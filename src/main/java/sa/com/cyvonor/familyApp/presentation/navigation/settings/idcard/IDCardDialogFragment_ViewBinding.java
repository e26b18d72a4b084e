/*
 * Finds the fragment's progress bar, pager, barcode view and export button in its inflated layout,
 * assigns them to its fields, and clears them all on unbind. Every lookup requires the view to
 * exist. The typed lookups also require the expected class, while the barcode view is accepted as
 * any View.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class IDCardDialogFragment_ViewBinding<T extends IDCardDialogFragment> implements Unbinder {
  protected T target;

  public IDCardDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_viewpager, "field 'viewPager'", ViewPager.class);
    target.showBarcodeView = Utils.findRequiredView(source, R.id.dialog_idcard_barcode, "field 'showBarcodeView'");
    target.mExportButton = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_export, "field 'mExportButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.viewPager = null;
    target.showBarcodeView = null;
    target.mExportButton = null;

    this.target = null;
  }
}
