/*
 * Finds the logo ImageView by id when constructed and clears it on unbind, after the base binding
 * has run.
 */
package sa.com.cyvonor.familyApp.presentation.landing;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class LandingActivity_ViewBinding<T extends LandingActivity> extends BaseActivity_ViewBinding<T> {
  public LandingActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if no view has this id or the view is not an ImageView, and names the field in the
    // message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.activity_landing_logo, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mImageView = null;
  }
}
