package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

/**
 * Row of filter chips. Exactly one chip is selected, the first one to begin with; a tap selects
 * the tapped chip and reports it with the previously selected position.
 *
 * @param <T> the filter data: OffersCategories, SubCategory, or null for "All".
 */
public class CategoryFilterAdapter<T> extends IGateAdapter<CategoryFilterAdapter.CategoryFilterItem<T>> {

    private CategoryFilterViewHolder.CategoriesFilterCallback filterCallback;

    private int selectedPosition = 0;

    public CategoryFilterAdapter(OffersInteractor offersInteractor, CategoryFilterViewHolder.CategoriesFilterCallback callback) {
        this.filterCallback = callback;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CategoryFilterViewHolder.newInstance(parent, (filterId, position, previousPosition) -> {
            int previous = selectedPosition;
            selectedPosition = position;
            filterCallback.onFilterTapped(filterId, position, previous);
        });
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        ((CategoryFilterViewHolder) holder).bind(mData.get(position), position, selectedPosition);
    }

    @Override
    public int findItemIndex(CategoryFilterItem<T> item) {
        return mData.indexOf(item);
    }

    /**
     * A filter chip; its data is null for the "All" chip.
     */
    public static class CategoryFilterItem<T> extends IGateItem<T> {

        public CategoryFilterItem(int type, T data) {
            super(type, data);
        }
    }
}
