/*
 * Connects IdCardBackFragment's seven view fields to views found by id in an inflated layout, and
 * clears them again in unbind. A missing id or a wrong view type makes the constructor throw, and
 * the message names the field. After unbind the target reference is dropped, so a later unbind
 * throws IllegalStateException.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import sa.com.cyvonor.familyApp.R;

public class IdCardBackFragment_ViewBinding<T extends IdCardBackFragment> implements Unbinder {
  protected T target;

  public IdCardBackFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both that the id is present and that the view has the requested class
    // before the assignment.
    target.bloodTypeTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_bloodtype, "field 'bloodTypeTextView'", TextView.class);
    target.issueDateTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_issuedate, "field 'issueDateTextView'", TextView.class);
    target.issuePlaceTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_issueplace, "field 'issuePlaceTextView'", TextView.class);
    target.civilNoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_civilno, "field 'civilNoTextView'", TextView.class);
    target.nationalityTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_nationality, "field 'nationalityTextView'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_back_card, "field 'cardLayout'", RoundKornerLinearLayout.class);
    // This lookup uses the dialog_idcard_front_date id, so the back layout must contain a view
    // with that id too.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dialog_idcard_front_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment stops referencing the views of the layout it was bound to.
    target.bloodTypeTextView = null;
    target.issueDateTextView = null;
    target.issuePlaceTextView = null;
    target.civilNoTextView = null;
    target.nationalityTextView = null;
    target.cardLayout = null;
    target.dateTextView = null;

    // With target gone, the guard at the top of unbind rejects any further call.
    this.target = null;
  }
}
