/*
 * Connects OffersDashboardViewHolder's two view fields to the views in an item layout and clears
 * them again. The constructor looks each view up by id in source; unbind empties the fields and
 * forgets target.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class OffersDashboardViewHolder_ViewBinding<T extends OffersDashboardViewHolder> implements Unbinder {
    protected T target;

    public OffersDashboardViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not of the given type, naming the field in
        // the message.
        target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.viewholder_category_circle_icon, "field 'categoryIcon'", ImageView.class);
        target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_category_header, "field 'categoryNameTextView'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.categoryIcon = null;
        target.categoryNameTextView = null;
        this.target = null;

    }
}
