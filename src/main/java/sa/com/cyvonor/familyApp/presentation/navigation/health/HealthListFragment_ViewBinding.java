/*
 * Binds the health list fragment's views by resource id onto its fields when constructed, and sets
 * those fields back to null in unbind. The search box and clear icon are required. The recycler
 * view is optional, so layouts without it still bind.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseFragment_ViewBinding;

public class HealthListFragment_ViewBinding<T extends HealthListFragment> extends BaseFragment_ViewBinding<T> {

    public HealthListFragment_ViewBinding(T target, View source) {
        super(target, source);

        // The optional lookup leaves medicalRecyclerView null when the id is absent from the
        // inflated layout, so code using it must allow for null.
        target.medicalRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview_health_list, "field 'medicalRecyclerView'", RecyclerView.class);

        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_bar_edittext, "field 'searchEditText'", EditText.class);

        target.clearSearchIcon = Utils.findRequiredViewAsType(source, R.id.layout_clear_bar_icon, "field 'clearSearchIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local keeps the target reference for the nulling below, whatever super.unbind does
        // with the shared field.
        HealthListFragment target = this.target;
        super.unbind();

        target.medicalRecyclerView = null;

        target.searchEditText = null;

        target.clearSearchIcon = null;
    }
}
