package sa.com.cyvonor.familyApp.presentation.login.registeration;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

/**
 * Binds each annotated field to its layout view. The quoted field names appear only in the error
 * raised when a view is missing or has the wrong type.
 */
public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> extends BaseActivity_ViewBinding<T> {
    public RegistrationActivity_ViewBinding(T target, View view) {
        super(target, view);
        // Every lookup is required. A layout lacking one of these ids fails while binding instead
        // of leaving a null field.
        target.mMemberEmailEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_email, "field 'mMemberEmailEditText'", EditText.class);
        target.mEmployeeEmailEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_employee_email, "field 'mEmployeeEmailEditText'", EditText.class);
        target.mRelationshipEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_relationship, "field 'mRelationshipEditText'", EditText.class);
        target.mMemberMobileNumberEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_mobile_number, "field 'mMemberMobileNumberEditText'", EditText.class);
        target.mCountryCodeEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_country_code, "field 'mCountryCodeEditText'", EditText.class);
        target.mMemberNameEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_name, "field 'mMemberNameEditText'", EditText.class);
        target.mMemberSurnameEditText = Utils.findRequiredViewAsType(view, R.id.viewholder_registration_surname, "field 'mMemberSurnameEditText'", EditText.class);
        target.doneProgressBar = Utils.findRequiredViewAsType(view, R.id.activity_registration_progress, "field 'doneProgressBar'", ProgressBar.class);
    }

    public void unbind() {
        T target = this.target;
        super.unbind();
        // After unbind all bound fields are null, and any later use of them throws
        // NullPointerException.
        target.mMemberEmailEditText = null;
        target.mEmployeeEmailEditText = null;
        target.mRelationshipEditText = null;
        target.mMemberMobileNumberEditText = null;
        target.mCountryCodeEditText = null;
        target.mMemberNameEditText = null;
        target.mMemberSurnameEditText = null;
        target.doneProgressBar = null;
    }
}
