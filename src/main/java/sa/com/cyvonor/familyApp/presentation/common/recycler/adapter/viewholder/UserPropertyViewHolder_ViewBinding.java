/*
 * Fills a UserPropertyViewHolder's view and color fields from its item view, and can later clear
 * the view fields. The constructor looks up each view by id, failing if one is absent or of the
 * wrong type. It then resolves four colors against the context's theme. unbind nulls the views and
 * the target reference, so it may run only once.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v4.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

import sa.com.cyvonor.familyApp.R;

public class UserPropertyViewHolder_ViewBinding<T extends UserPropertyViewHolder> implements Unbinder {
  protected T target;

  public UserPropertyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // When the id is absent from the layout, this throws with the quoted field name in its
    // message, naming the field to check.
    target.mContentView = Utils.findRequiredView(source, R.id.viewhoder_user_property_content, "field 'mContentView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.viewholder_property_circle_progress, "field 'mCircleProgressView'", CircleProgressbar.class);
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_property_header, "field 'mHeaderTextView'", TextView.class);
    target.mCircleProgressTitleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_property_circle_title, "field 'mCircleProgressTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_property_subtitle, "field 'mSubtitleTextView'", TextView.class);
    target.mCircleProgressIconView = Utils.findRequiredViewAsType(source, R.id.viewholder_property_circle_icon, "field 'mCircleProgressIconView'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // ResourcesCompat applies the theme where the platform supports it. The field named
    // colorOrange reads the yellow_1 resource.
    target.colorGreen = ResourcesCompat.getColor(res, R.color.green_1, theme);
    target.colorGreenBackground = ResourcesCompat.getColor(res, R.color.green_2, theme);
    target.colorOrange = ResourcesCompat.getColor(res, R.color.yellow_1, theme);
    target.colorRed = ResourcesCompat.getColor(res, R.color.red_tomato, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the views are released, and the color ints stay on the target.
    target.mContentView = null;
    target.mProgressBar = null;
    target.mCircleProgressView = null;
    target.mHeaderTextView = null;
    target.mCircleProgressTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mCircleProgressIconView = null;

    this.target = null;
  }
}
