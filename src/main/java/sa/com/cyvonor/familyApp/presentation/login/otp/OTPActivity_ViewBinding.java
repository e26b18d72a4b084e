/*
 * Binds the OTP screen's six view fields to views looked up by id in the given source view, after
 * the base binding runs, and clears them again on unbind. Construction must follow layout
 * inflation, since every lookup is required.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;
import sa.com.cyvonor.familyApp.presentation.common.widget.PinEntryEditText;

public class OTPActivity_ViewBinding<T extends OTPActivity> extends BaseActivity_ViewBinding<T> {
  public OTPActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing from source, and the typed lookups also fail when
    // the view has a different class; the quoted string names the field in that error.
    target.closeView = Utils.findRequiredView(source, R.id.activity_otp_close, "field 'closeView'");
    target.circleProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_otp_progress, "field 'circleProgressbar'", CircleProgressbar.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.activity_otp_timer, "field 'timerTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_otp_subtitle, "field 'subtitleTextView'", TextView.class);
    target.requestNewCodeView = Utils.findRequiredView(source, R.id.activity_otp_resend_code, "field 'requestNewCodeView'");
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.dialog_otp_edittext, "field 'codeEditText'", PinEntryEditText.class);
  }

  @Override
  public void unbind() {
    // Keep a reference, since the base unbind clears the target
    T target = this.target;
    super.unbind();

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.closeView = null;
    target.circleProgressbar = null;
    target.timerTextView = null;
    target.subtitleTextView = null;
    target.requestNewCodeView = null;
    target.codeEditText = null;
  }
}
