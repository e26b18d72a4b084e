/*
 * Builds an alert dialog with one feedback text field and Submit and Cancel buttons that pass the
 * text, or the cancellation, to a listener. show() attaches a text watcher to the field, opens the
 * dialog and starts Submit disabled. From then on, the watcher enables Submit whenever the field
 * holds any text and greys it out when the field is empty. The watcher reaches the button through
 * the dialog stored by show(). A toast helper lets callers show short messages in the builder's
 * context.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;

public class FeedbackDialog extends AlertDialog.Builder {

    @BindView(R.id.dialog_feedback_edit_text)
    EditText mFeedbackEditText;

    /**
     * Set by show(); the watcher needs it because the positive button exists only after the dialog
     * is shown.
     */
    private AlertDialog dialog;

    private TextWatcher settingsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Tests the length of the field's current text, so one typed character enables Submit and
        // deleting back to zero disables it; whitespace alone counts as text.
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.length() == 0) {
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
     * The dialog theme wraps the context for the builder, while the layout is inflated with the
     * unwrapped context.
     */
    public FeedbackDialog(Context context, final FeedbackDialogListener listener) {
        super(new ContextThemeWrapper(context, R.style.AppTheme_Dialog));

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_feedback, null);

        setView(view);
        ButterKnife.bind(this, view);

        // The text is read when Submit is tapped and passed as a plain String; with a null
        // listener the tap only closes the dialog.
        setPositiveButton(R.string.dictionary_submit,
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onOK(String.valueOf(mFeedbackEditText.getText()));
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
        // The watcher is attached before the dialog appears so every later edit updates the
        // button.
        mFeedbackEditText.addTextChangedListener(settingsTextWatcher);
        dialog = super.show();
        // Submit starts disabled because the watcher has not fired yet for the field's initial
        // text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.grey_warm));
        return dialog;
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public interface FeedbackDialogListener {
        void onOK(String feedback);

        void onCancel();
    }
}
