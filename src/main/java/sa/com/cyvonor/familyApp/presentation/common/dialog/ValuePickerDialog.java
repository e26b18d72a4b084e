package sa.com.cyvonor.familyApp.presentation.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.util.UiUtil;

/**
 * Dialog that lets the user pick one of a fixed list of strings and reports the choice, with its
 * key, to the host activity.
 */
public class ValuePickerDialog extends DialogFragment {

  /**
   * Keys are prefixed with the class name so they cannot clash with other entries in the same
   * arguments bundle.
   */
  private static final String EXTRA_MESSAGE = ValuePickerDialog.class.getName() + ";EXTRA_MESSAGE";
  private static final String EXTRA_VALUES = ValuePickerDialog.class.getName() + ";EXTRA_VALUES";
  private static final String EXTRA_KEY = ValuePickerDialog.class.getName() + ";EXTRA_KEY";

  NumberPicker mNumberPicker;

  TextView mMessageTextView;

  /**
   * Starts at the first value, the one the picker shows when it opens. The OK button refuses to
   * report a negative position.
   */
  private int mSelectedPosition = 0;

  private ValuePickerListener mListener;

  public interface ValuePickerListener {
    void onValuePicked(String key, String pickedValue);
  }

  /**
   * The key is passed back unchanged in onValuePicked, so one host can tell several pickers apart.
   * An empty or null message is not stored, and the message view is then hidden.
   */
  public static ValuePickerDialog newInstance(String[] values, String valuePickerDialogKey, String message) {
    ValuePickerDialog dialogFragment = new ValuePickerDialog();
    Bundle bundle = new Bundle();
    bundle.putStringArray(EXTRA_VALUES, values);
    bundle.putString(EXTRA_KEY, valuePickerDialogKey);
    if (!TextUtils.isEmpty(message)) {
      bundle.putString(EXTRA_MESSAGE, message);
    }
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  /**
   * Initializes the value picker listener
   *
   * @param context the context that this fragment is being attached to
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must implement ValuePickerListener; otherwise this cast throws
    // ClassCastException when the fragment is attached.
    mListener = (ValuePickerListener) context;
  }

  /**
   * Initializes the dialog elements
   *
   * @param savedInstanceState the saved state of this fragment
   * @return the dialog that has been created
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_valuepicker, null);
    // Binding must happen before the fields below are used; until then mMessageTextView and
    // mNumberPicker are null.
    ButterKnife.bind(this, view);

    builder.setTitle(getString(R.string.label_pick_value));

    if (!TextUtils.isEmpty(getMessageFromBundle())) {
      mMessageTextView.setText(getMessageFromBundle());
    } else {
      mMessageTextView.setVisibility(View.GONE);
    }
    mNumberPicker.setWrapSelectorWheel(false);
    final String[] values = getValuesFromBundle();

    mNumberPicker.setMinValue(0);
    // The picker indexes the array: a value of n shows values[n]. For three values the range is 0
    // to 2.
    mNumberPicker.setMaxValue(values.length - 1);
    mNumberPicker.setDisplayedValues(values);
    // Only real changes fire this listener, so the position stays 0 until the wheel is moved.
    mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mSelectedPosition = newVal);

    builder.setPositiveButton(R.string.dictionary_ok, (dialog, which) -> {
      if (mSelectedPosition < 0) {
        showInvalidPositionToast();
      } else {
        mListener.onValuePicked(getKeyFromBundle(), values[mSelectedPosition]);
        dismiss();
      }
    });
    builder.setNegativeButton(R.string.label_cancel, (dialog, which) -> dismiss());

    builder.setView(view);
    // Back press and outside touches do not close the dialog; only the buttons do.
    builder.setCancelable(false);

    return builder.create();
  }

  private String getKeyFromBundle() {
    return getArguments().getString(EXTRA_KEY);
  }

  /**
   * @return the values from the bundle as a string array
   */
  private String[] getValuesFromBundle() {
    return getArguments().getStringArray(EXTRA_VALUES);
  }

  private String getMessageFromBundle() {
    // Returns null when newInstance got an empty message, since the key is then absent.
    return getArguments().containsKey(EXTRA_MESSAGE) ? getArguments().getString(EXTRA_MESSAGE) : null;
  }

  private void showInvalidPositionToast() {
    Toast.makeText(getContext(), R.string.error_please_choose, Toast.LENGTH_SHORT).show();
  }

  /**
   * Set the width to be 8 / 10 of the screen width
   *
   */
  @Override
  public void onResume() {
    super.onResume();
    // Multiplying before dividing keeps integer precision. A 1080 px wide screen gives 8 * 1080 /
    // 10 = 864 px.
    int width = 8 * UiUtil.getScreenWidth(getContext()) / 10;
    getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
