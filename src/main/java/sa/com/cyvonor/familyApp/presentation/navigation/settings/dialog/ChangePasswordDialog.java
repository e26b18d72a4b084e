/*
 * Builds an alert dialog that collects the old password, the new password and its confirmation,
 * then passes the three strings to a listener. The constructor inflates the layout, binds the
 * three fields and wires the Submit and Cancel buttons. show() attaches one shared text watcher to
 * all three fields and opens the dialog with Submit disabled. The watcher turns Submit back on
 * only while every field holds text. It reaches the button through the dialog field that show()
 * sets. The new password and its confirmation are not compared here; the listener receives all
 * three values as typed.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

public class ChangePasswordDialog extends AlertDialog.Builder {
    @BindView(R.id.dialog_old_password_edit_text)
    EditText mOldPasswordEditText;
    @BindView(R.id.dialog_new_password_edit_text)
    EditText mNewPasswordEditText;
    @BindView(R.id.dialog_confirm_new_password_edit_text)
    EditText mConfirmNewPasswordEditText;

    /**
     * Set by show(); the watcher needs it because the positive button only exists once the dialog
     * has been shown.
     */
    private AlertDialog dialog;

    private TextWatcher settingsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Checks all three fields, not only the one that changed, so Submit is enabled only when
        // none is empty; for example, old and new filled but confirmation blank keeps it disabled
        // and grey.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (IGateTextUtil.isEmpty(mOldPasswordEditText.getText().toString())
                    || IGateTextUtil.isEmpty(mNewPasswordEditText.getText().toString())
                    || IGateTextUtil.isEmpty(mConfirmNewPasswordEditText.getText().toString())) {
                // Disabling and greying are applied together so the button's colour matches
                // whether a tap does anything.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.grey_warm));
            } else {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.purple_5));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Wraps the context in the dialog theme so the built dialog is styled by
     * R.style.AppTheme_Dialog, while the layout itself is inflated with the unwrapped context.
     */
    public ChangePasswordDialog(Context context, final ChangePasswordDialogListener listener) {
        super(new ContextThemeWrapper(context, R.style.AppTheme_Dialog));

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_change_password, null);

        setView(view);

        // Binding has to follow inflation so the three EditText fields are set before show()
        // attaches watchers or a button reads them.
        ButterKnife.bind(this, view);

        // The fields are read at tap time, so the listener gets their contents as they stand when
        // Submit is pressed, each turned into a plain String.
        setPositiveButton(R.string.dictionary_submit, (dialog, which) -> {
            if (listener != null) {
                listener.onOK(
                        String.valueOf(mOldPasswordEditText.getText()),
                        String.valueOf(mNewPasswordEditText.getText()),
                        String.valueOf(mConfirmNewPasswordEditText.getText())
                );
            }
        });

        // Cancel only notifies the listener; with a null listener both buttons simply close the
        // dialog.
        setNegativeButton(R.string.label_cancel, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Watchers go on before the dialog appears. Submit is forced off after super.show() because
     * the watcher has not fired yet for whatever the fields start with.
     */
    @Override
    public AlertDialog show() {
        mOldPasswordEditText.addTextChangedListener(settingsTextWatcher);
        mNewPasswordEditText.addTextChangedListener(settingsTextWatcher);
        mConfirmNewPasswordEditText.addTextChangedListener(settingsTextWatcher);

        dialog = super.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.grey_warm));
        return dialog;
    }

    /**
     * Callback for the two buttons; onOK receives the three texts in field order: old, new,
     * confirmation.
     */
    public interface ChangePasswordDialogListener {
        void onOK(String oldPassword, String newPassword, String confirmPassword);

        void onCancel();
    }
}
