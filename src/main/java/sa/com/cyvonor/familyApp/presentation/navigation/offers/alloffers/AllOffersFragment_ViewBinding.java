/*
 * Binds AllOffersFragment's filter list, search field and clear icon by id, on top of the views
 * handled by its base binding, and nulls them on unbind.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_ViewBinding;

public class AllOffersFragment_ViewBinding<T extends AllOffersFragment> extends BaseLoadingFragment_ViewBinding<T> {

    public AllOffersFragment_ViewBinding(T target, View view) {
        super(target, view);

        // Each lookup throws if the id is missing from fragment_subcategories or the view has
        // another class.
        target.filtersRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_filters, "field 'filtersRecyclerView'", RecyclerView.class);
        target.searchEditText = Utils.findRequiredViewAsType(view, R.id.layout_search_bar_edittext, "field 'searchEditText'", EditText.class);
        target.clearSearchIcon = Utils.findRequiredViewAsType(view, R.id.layout_clear_bar_icon, "field 'clearSearchIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reference for the nulling below, whatever super.unbind
        // does to this.target.
        T target = this.target;

        super.unbind();
        target.filtersRecyclerView = null;
        target.searchEditText = null;
        target.clearSearchIcon = null;
    }
}
