/*
 * Connects a ValuePickerDialog to its inflated layout: the constructor finds the number picker and
 * message view in the source view and stores them in the target's fields, and unbind sets them
 * back to null.
 */
package sa.com.cyvonor.familyApp.presentation.common.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class ValuePickerDialog_ViewBinding<T extends ValuePickerDialog> implements Unbinder {
  protected T target;

  public ValuePickerDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.dialog_valuepicker_numberpicker, "field 'mNumberPicker'", NumberPicker.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.dialog_valuepicker_message, "field 'mMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNumberPicker = null;
    target.mMessageTextView = null;

    this.target = null;
  }
}
