/*
 * Copies the four views of a SearchCardLayout from a source view into its fields, and nulls them
 * again on unbind. Binding fails if a required id is missing. unbind can run only once per
 * binding.
 */
package sa.com.cyvonor.familyApp.presentation.common.widget.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SearchCardLayout_ViewBinding<T extends SearchCardLayout> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCardLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
    target.mClearIcon = Utils.findRequiredViewAsType(source, R.id.widget_searchcardlayout_clear, "field 'mClearIcon'", ImageView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.widget_searchcardlayout_back, "field 'mBackIcon'", ImageView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.widget_searchcardlayout_searchedittext, "field 'mSearchEditText'", EditText.class);
    // The actions container is kept as a plain View, so no type check is made.
    target.mActionsContainer = Utils.findRequiredView(source, R.id.widget_searchcardlayout_actions_container, "field 'mActionsContainer'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mClearIcon = null;
    target.mBackIcon = null;
    target.mSearchEditText = null;
    target.mActionsContainer = null;

    this.target = null;
  }
}
