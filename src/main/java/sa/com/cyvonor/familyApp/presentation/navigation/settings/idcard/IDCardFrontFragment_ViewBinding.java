/*
 * Connects IDCardFrontFragment's view fields to the views of an inflated layout and disconnects
 * them later. The constructor looks up each id in source and assigns the typed view to the
 * matching field. unbind sets those same fields to null and drops the target, so each binding can
 * be undone only once.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import sa.com.cyvonor.familyApp.R;

public class IDCardFrontFragment_ViewBinding<T extends IDCardFrontFragment> implements Unbinder {
  protected T target;

  public IDCardFrontFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_name, "field 'nameTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_profile, "field 'profileImageView'", ImageView.class);
    target.nameArabicTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_name_ar, "field 'nameArabicTextView'", TextView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_jobtitle_ar, "field 'jobTextView'", TextView.class);
    target.employeeNumberTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_employee_no, "field 'employeeNumberTextView'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_card, "field 'cardLayout'", RoundKornerLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTextView = null;
    target.profileImageView = null;
    target.nameArabicTextView = null;
    target.jobTextView = null;
    target.employeeNumberTextView = null;
    target.cardLayout = null;

    // Clearing target is what marks this binding as spent for the check above.
    this.target = null;
  }
}
