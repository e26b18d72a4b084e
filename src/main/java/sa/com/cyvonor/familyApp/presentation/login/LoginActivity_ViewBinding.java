/*
 * Binds the eleven views that LoginActivity declares with @BindView, found by id in the source
 * view, after the base binding has run; unbind sets each of them back to null.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  public LoginActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if its id is missing from the source or the view has another type, and
    // names the field in the message. A layout change must therefore keep these ids and types.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_login_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.activity_login_input_email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.activity_login_input_password, "field 'mPasswordEditText'", EditText.class);
    target.mLoginButtonTextView = Utils.findRequiredViewAsType(source, R.id.activity_login_loginbutton, "field 'mLoginButtonTextView'", TextView.class);
    target.mForgotPasswordView = Utils.findRequiredViewAsType(source, R.id.activity_login_forgot_pass, "field 'mForgotPasswordView'", TextView.class);
    target.mTermsView = Utils.findRequiredViewAsType(source, R.id.activity_login_terms, "field 'mTermsView'", TextView.class);
    // Must be a LinearLayout here, while setMargins also casts its layout params to a
    // FrameLayout's.
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_linear_layout, "field 'mLoginLayout'", LinearLayout.class);
    // Found as a plain View with no type check, since only its background, visibility and click
    // listener are used.
    target.mRegisterContainer = Utils.findRequiredView(source, R.id.activity_login_register_container, "field 'mRegisterContainer'");
    target.mRegisterTextView = Utils.findRequiredViewAsType(source, R.id.activity_login_register, "field 'mRegisterTextView'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.activity_login_close, "field 'mClose'", ImageView.class);
    target.mLoginFieldsLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_fields_container, "field 'mLoginFieldsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind() so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    // Nulling releases the views; any later code that reads these fields gets null.
    target.mProgressBar = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mLoginButtonTextView = null;
    target.mForgotPasswordView = null;
    target.mTermsView = null;
    target.mLoginLayout = null;
    target.mRegisterContainer = null;
    target.mRegisterTextView = null;
    target.mClose = null;
    target.mLoginFieldsLayout = null;
  }
}
