package sa.com.cyvonor.familyApp.presentation.navigation.settings.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Binds the feedback field of dialog_feedback. The view is required, so binding throws if the
 * layout lacks it.
 */
public class FeedbackDialog_ViewBinding<T extends FeedbackDialog> implements Unbinder {
  protected T target;

  public FeedbackDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mFeedbackEditText = Utils.findRequiredViewAsType(source, R.id.dialog_feedback_edit_text, "field 'mFeedbackEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFeedbackEditText = null;

    this.target = null;
  }
}
