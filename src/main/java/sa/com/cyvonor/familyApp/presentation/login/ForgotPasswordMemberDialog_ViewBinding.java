package sa.com.cyvonor.familyApp.presentation.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the entry field of dialog_forgot_password. The view is required, so binding throws if the
 * layout lacks it.
 */
public class ForgotPasswordMemberDialog_ViewBinding<T extends ForgotPasswordMemberDialog> implements Unbinder {
  protected T target;

  public ForgotPasswordMemberDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.dialog_forgot_password_entry_input, "field 'mInputEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInputEditText = null;

    this.target = null;
  }
}
