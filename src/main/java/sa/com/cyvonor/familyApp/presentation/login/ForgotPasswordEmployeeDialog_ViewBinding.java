/*
 * Looks up the dialog's three TextViews in the source view and assigns them to the target's
 * fields; unbind sets them back to null.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class ForgotPasswordEmployeeDialog_ViewBinding<T extends ForgotPasswordEmployeeDialog> implements Unbinder {
  protected T target;

  public ForgotPasswordEmployeeDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a TextView.
    target.textViewHR = Utils.findRequiredViewAsType(source, R.id.dialog_hd_number, "field 'textViewHR'", TextView.class);
    target.textViewSMS = Utils.findRequiredViewAsType(source, R.id.dialog_sms, "field 'textViewSMS'", TextView.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'textViewCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewHR = null;
    target.textViewSMS = null;
    target.textViewCancel = null;

    this.target = null;
  }
}
