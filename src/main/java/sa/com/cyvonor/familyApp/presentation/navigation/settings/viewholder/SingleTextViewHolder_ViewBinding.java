/*
 * Connects a SingleTextViewHolder to its row layout: the constructor resolves the icon, title and
 * toggle views by id into the holder's protected fields, and unbind sets all three back to null
 * and drops the target so a later unbind throws.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class SingleTextViewHolder_ViewBinding<T extends SingleTextViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public SingleTextViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is not of the
        // requested class, so a layout mismatch fails at binding time.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_icon, "field 'iconImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_title, "field 'titleTextView'", TextView.class);
        target.toggleImageView = Utils.findRequiredViewAsType(source, R.id.include_view_igate_simple_item_toggle, "field 'toggleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconImageView = null;
        target.titleTextView = null;
        target.toggleImageView = null;

        this.target = null;
    }
}
