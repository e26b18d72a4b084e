/*
 * Lists the offers of one subcategory, with a horizontal strip of subcategory filters above the
 * list and a search bar. The category comes from the fragment arguments, and its first subcategory
 * is the initial filter. Tapping another filter stores its id, clears the list and asks the
 * presenter to reload, and the presenter reads the id back through getSelectedFilterId. Typing
 * asks the presenter to filter the rows it last fetched, and results arrive through
 * onOffersFetched into the offers adapter. Both adapters take the presenter's interactor, so
 * mPresenter must be injected before onCreateView.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.text.SimpleTextWatcher;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.CategoryFilterAdapter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.CategoryFilterViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.OfferViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.OffersAdapter;

public class SubcategoryFragment extends BaseLoadingFragment<SubcategoryContract.Presenter>
        implements SubcategoryContract.View, CategoryFilterViewHolder.CategoriesFilterCallback, OfferViewHolder.OffersCallbacks {

    /**
     * Argument key for the category parcel, prefixed with the class's canonical name to keep it
     * distinct.
     */
    public static String EXTRA_SUBCATEGORIES = SubcategoryFragment.class.getCanonicalName() + "; EXTRA_EXTRA_SUBCATEGORIES";

    @BindView(R.id.recyclerview_filters)
    RecyclerView filtersRecyclerView;
    @BindView(R.id.layout_search_bar_edittext)
    EditText searchEditText;
    @BindView(R.id.layout_clear_bar_icon)
    ImageView clearSearchIcon;

    private OffersAdapter offersAdapter;
    private CategoryFilterAdapter filterAdapter;
    /**
     * Starts as the first subcategory's id and is replaced on each filter tap; the presenter reads
     * it for every fetch.
     */
    private String selectedFilterId;

    public SubcategoryFragment() {
    }

    public static SubcategoryFragment newInstance(OffersCategories offersCategories) {
        SubcategoryFragment fragment = new SubcategoryFragment();
        Bundle args = new Bundle();

        // A null category leaves the bundle without this key, so getOfferCategoriesFromBundle
        // later returns null.
        if (offersCategories != null) {
            args.putParcelable(EXTRA_SUBCATEGORIES, offersCategories);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onOffersFetched(List<IGateItem> offers) {
        offersAdapter.setItems(offers);
    }

    @Override
    public String getSelectedFilterId() {
        return selectedFilterId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_subcategories, container, false);
        // Binding must happen before bindView, which touches the bound search and filter views.
        ButterKnife.bind(this, view);
        bindView();

        return view;
    }

    private void bindView() {
        // Requires the argument category to have at least one subcategory; the first one becomes
        // the default filter.
        selectedFilterId = getOfferCategoriesFromBundle().getSubCategories().get(0).getId();

        // Both adapters are built before setupRecyclerViews attaches them and before filter data
        // is loaded into filterAdapter.
        filterAdapter = new CategoryFilterAdapter(mPresenter.getInteractor(), this::onFilterTapped);
        offersAdapter = new OffersAdapter(mPresenter.getInteractor(), this::onOfferTapped);

        setupRecyclerViews();
        setFilterAdapterData();

        searchEditText.setHint(getString(R.string.hint_search_by_offer_name));
        // Each text change runs a search over the presenter's last fetched rows. An empty key
        // matches every row, so clearing the text restores the full list.
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.searchForOffer(s.toString());
            }
        });

        clearSearchIcon.setOnClickListener(v -> {
            // Clears only when there is text, so tapping the icon on an empty bar fires no extra
            // search through the watcher.
            if (!searchEditText.getText().toString().isEmpty()) {
                searchEditText.setText("");
                searchEditText.clearFocus();
            }
        });
    }

    @Override
    protected void onSwipeRefresh() {
        // Items are cleared first so hasDataToShow reports no data while the reload runs.
        offersAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        // Reports data only while the offers adapter holds at least one row; after a search this
        // count may cover only a filtered subset.
        return offersAdapter.getItemCount() > 0;
    }

    private void setupRecyclerViews() {
        // The filter strip scrolls horizontally, and the offers list uses the base class's
        // mRecyclerView with a vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        filtersRecyclerView.setLayoutManager(layoutManager);
        filtersRecyclerView.setAdapter(filterAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(offersAdapter);
    }

    public OffersCategories getOfferCategoriesFromBundle() {
        return getArguments().getParcelable(EXTRA_SUBCATEGORIES);
    }

    @Override
    public void onOfferTapped(OffersItem item) {
        startActivity(OfferDetailActivity.newIntent(getContext(), item));
    }

    @Override
    public void onFilterTapped(String filterId, int filterPosition, int previousPosition) {
        selectedFilterId = filterId;
        filterAdapter.notifyItemChanged(filterPosition);
        filterAdapter.notifyItemChanged(previousPosition);
        onSwipeRefresh();
    }

    private void setFilterAdapterData() {
        if (getOfferCategoriesFromBundle() != null) {
            // Wraps each subcategory in a filter item with 0 as its first argument and collects
            // them on a new thread. The full list then reaches the adapter on the main thread.
            Observable.fromIterable(getOfferCategoriesFromBundle().getSubCategories())
                    .map(subCategory -> new CategoryFilterAdapter.CategoryFilterItem<>(0, subCategory))
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(filters -> filterAdapter.setItems(filters));
        }
    }


}
