/*
 * An AlertDialog builder, not a dialog itself, for entering an email to reset a password. The text
 * goes untrimmed to the listener's onOK, and the cancel button calls onCancel.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;

public class ForgotPasswordMemberDialog extends AlertDialog.Builder {
    @BindView(R.id.dialog_forgot_password_entry_input)
    EditText mInputEditText;

    public interface ForgotPasswordMemberDialogListener {
        void onOK(String email);

        void onCancel();
    }

    public ForgotPasswordMemberDialog(@NonNull Activity context, ForgotPasswordMemberDialogListener listener) {
        // The wrapper applies the dialog theme to each dialog built from this builder.
        super(new ContextThemeWrapper(context, R.style.AppTheme_Dialog));
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_forgot_password, null);
        setView(dialogView);
        // Binds against the inflated view, so mInputEditText is set before either button can be
        // pressed.
        ButterKnife.bind(this, dialogView);
        setPositiveButton(R.string.dictionary_submit, (dialog, which) -> {
            // A null listener is allowed; the buttons then just close the dialog.
            if (listener != null) {
                listener.onOK(mInputEditText.getText().toString());
            }
        });
        setNegativeButton(R.string.label_cancel, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public AlertDialog show() {
        return super.show();
    }
}
