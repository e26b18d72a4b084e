package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Butter Knife binding. The name view is required, so a layout missing its id fails when the
 * holder is built.
 */
public class CategoryFilterViewHolder_ViewBinding<T extends CategoryFilterViewHolder> implements Unbinder {
    protected T target;

    public CategoryFilterViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_category_filter_name, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameTextView = null;
        this.target = null;
    }
}
