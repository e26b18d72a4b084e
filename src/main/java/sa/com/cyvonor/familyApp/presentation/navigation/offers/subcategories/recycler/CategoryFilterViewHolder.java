package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.model.SubCategory;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

/**
 * One filter chip. Null data is the "All" chip, whose id is empty; OffersCategories and
 * SubCategory show their name in the app language.
 */
public class CategoryFilterViewHolder extends IGateViewHolder<CategoryFilterAdapter.CategoryFilterItem> {

    @BindView(R.id.viewholder_category_filter_name)
    TextView nameTextView;

    private CategoriesFilterCallback filterCallback;

    public interface CategoriesFilterCallback {
        /**
         * @param filterId         id of the tapped filter, empty for "All".
         * @param position         position of the tapped chip, now selected.
         * @param previousPosition position of the chip selected before.
         */
        void onFilterTapped(String filterId, int position, int previousPosition);
    }

    public CategoryFilterViewHolder(View itemView, CategoriesFilterCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.filterCallback = callback;
    }

    public static CategoryFilterViewHolder newInstance(ViewGroup parent, CategoriesFilterCallback callback) {
        return new CategoryFilterViewHolder(inflate(R.layout.viewholder_category_filter, parent), callback);
    }

    /**
     * Binds the chip and styles it as selected when position equals selectedPosition.
     */
    public void bind(CategoryFilterAdapter.CategoryFilterItem item, int position, int selectedPosition) {
        super.bind(item, position);

        Object data = item.getData();
        String filterId;
        if (data instanceof OffersCategories) {
            OffersCategories category = (OffersCategories) data;
            filterId = category.getId();
            nameTextView.setText(mLocaleProvider.isEnglish() ? category.getNameEN() : category.getNameAR());
        } else if (data instanceof SubCategory) {
            SubCategory subCategory = (SubCategory) data;
            filterId = subCategory.getId();
            nameTextView.setText(mLocaleProvider.isEnglish() ? subCategory.getNameEN() : subCategory.getNameAR());
        } else {
            filterId = "";
            nameTextView.setText(R.string.dictionary_all);
        }

        boolean selected = position == selectedPosition;
        nameTextView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.text_white : R.color.text_grey_charcoal));
        nameTextView.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), R.color.purple_5) : 0);

        itemView.setOnClickListener(view -> filterCallback.onFilterTapped(filterId, position, selectedPosition));
    }
}
