/*
 * Connects a DoubleTextViewHolder to its row layout: the constructor resolves the icon, title,
 * subtitle and toggle views by id and stores them in the holder's protected fields, and unbind
 * sets all four back to null and drops the target.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class DoubleTextViewHolder_ViewBinding<T extends DoubleTextViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public DoubleTextViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the inflated layout or the view is not of
        // the requested type, so a mismatched layout fails when the holder is created.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_double_item_icon, "field 'iconImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_double_item_title, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_double_item_subtitle, "field 'subTitleTextView'", TextView.class);
        target.toggleImageView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_double_item_toggle, "field 'toggleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconImageView = null;
        target.titleTextView = null;
        target.subTitleTextView = null;
        target.toggleImageView = null;

        this.target = null;
    }
}
