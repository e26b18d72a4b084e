/*
 * Finds the dialog's three password fields in the inflated view, assigns them to the target, and
 * clears them again on unbind. Each lookup requires the view to exist and to be an EditText, and
 * fails with a message naming the field otherwise.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class ChangePasswordDialog_ViewBinding<T extends ChangePasswordDialog> implements Unbinder {
  protected T target;

  public ChangePasswordDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mOldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.dialog_old_password_edit_text, "field 'mOldPasswordEditText'", EditText.class);
    target.mNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.dialog_new_password_edit_text, "field 'mNewPasswordEditText'", EditText.class);
    target.mConfirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_new_password_edit_text, "field 'mConfirmNewPasswordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOldPasswordEditText = null;
    target.mNewPasswordEditText = null;
    target.mConfirmNewPasswordEditText = null;

    this.target = null;
  }
}
