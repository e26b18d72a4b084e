/*
 * Binds the subcategory fragment's filter strip, search field and clear icon from its inflated
 * view after the base loading-fragment binding, and nulls them after the base unbind. All three
 * lookups are required, so the fragment's layout must define these ids. The fields are only valid
 * between bind and unbind.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_ViewBinding;

public class SubcategoryFragment_ViewBinding<T extends SubcategoryFragment> extends BaseLoadingFragment_ViewBinding<T> {
  public SubcategoryFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_filters, "field 'filtersRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_bar_edittext, "field 'searchEditText'", EditText.class);
    target.clearSearchIcon = Utils.findRequiredViewAsType(source, R.id.layout_clear_bar_icon, "field 'clearSearchIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the three fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.filtersRecyclerView = null;
    target.searchEditText = null;
    target.clearSearchIcon = null;
  }
}
