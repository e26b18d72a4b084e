/*
 * Screen listing all offers, with a horizontal category filter row and a search field above the
 * list. Categories come in as a parcelable list in the arguments, and the offers come from the
 * presenter, which reads the selected filter back through getFilterId. Tapping a filter, or
 * clearing a non-empty search, empties the list and asks the presenter to reload. Each text change
 * is forwarded to the presenter as a search, and tapping an offer opens its detail screen.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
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
import sa.com.cyvonor.familyApp.util.UiUtil;

public class AllOffersFragment extends BaseLoadingFragment<AllOffersContract.Presenter>
        implements AllOffersContract.View,
        OfferViewHolder.OffersCallbacks,
        CategoryFilterViewHolder.CategoriesFilterCallback {

    /**
     * Key for the category list in the fragment arguments; the class-name prefix keeps it apart
     * from other argument keys.
     */
    public static String EXTRA_CATEGORIES = AllOffersFragment.class.getCanonicalName() + "; EXTRA_All_CATEGORIES";

    RecyclerView filtersRecyclerView;

    EditText searchEditText;

    ImageView clearSearchIcon;

    private CategoryFilterAdapter filterAdapter;
    private OffersAdapter offersAdapter;

    /**
     * An empty string means no category filter, so the presenter shows every cached offer.
     */
    private String selectedFilterId = "";

    /**
     * Arguments are set only for a non-null list. With null, getCategoryListFromBundle falls back
     * to an empty list.
     */
    public static AllOffersFragment newInstance(ArrayList<OffersCategories> offersCategories) {
        AllOffersFragment fragment = new AllOffersFragment();
        Bundle bundle = new Bundle();
        if (offersCategories != null) {
            bundle.putParcelableArrayList(EXTRA_CATEGORIES, offersCategories);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onOffersFetched(List<IGateItem> offersList) {
        offersAdapter.setItems(offersList);
    }

    @Override
    public String getFilterId() {
        return selectedFilterId;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_subcategories, container, false);
        // Binding must come before bindView, which uses searchEditText, clearSearchIcon and the
        // recycler views.
        ButterKnife.bind(this, view);
        bindView();
        return view;
    }

    private void bindView() {
        // Both adapters take the presenter's interactor, so mPresenter must be injected before
        // onCreateView runs.
        filterAdapter = new CategoryFilterAdapter(mPresenter.getInteractor(), this::onFilterTapped);
        offersAdapter = new OffersAdapter(mPresenter.getInteractor(), this::onOfferTapped);
        setupRecyclerViews();
        // The adapters are attached first, so the filter items set later reach an adapter that is
        // already on screen.
        setFilterAdapterData();

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every change, including the empty text set by the clear icon. A blank
                // key makes the presenter redraw the list by the current filter.
                mPresenter.searchForOffer(charSequence.toString());
            }
        });

        clearSearchIcon.setOnClickListener(view -> {
            // Nothing happens when the field is already empty. Otherwise setText("") triggers the
            // watcher's search, and then onSwipeRefresh clears the rows and reloads.
            if (!searchEditText.getText().toString().isEmpty()) {
                searchEditText.setText("");
                searchEditText.clearFocus();
                UiUtil.hideKeyboard(getContext(), clearSearchIcon);
                onSwipeRefresh();
            }
        });

    }

    private void setupRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        filtersRecyclerView.setLayoutManager(layoutManager);
        filtersRecyclerView.setAdapter(filterAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(offersAdapter);
    }

    @Override
    protected void onSwipeRefresh() {
        // Clearing first makes hasDataToShow false until the presenter delivers new rows.
        offersAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        return offersAdapter.getItemCount() > 0;
    }

    @Override
    public void onOfferTapped(OffersItem offer) {
        startActivity(OfferDetailActivity.newIntent(getContext(), offer));
    }

    private ArrayList<OffersCategories> getCategoryListFromBundle() {
        ArrayList<OffersCategories> list = null;
        if (getArguments() != null) {
            // This is null when arguments exist but lack the key, and the check below replaces it
            // with an empty list.
            list = getArguments().getParcelableArrayList(EXTRA_CATEGORIES);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onFilterTapped(String categoryId, int filterPosition, int previousPosition) {
        // The id is stored before the refresh, so the presenter's getFilterId call sees the new
        // filter. Both the new and the old positions are redrawn.
        selectedFilterId = categoryId;
        filterAdapter.notifyItemChanged(filterPosition);
        filterAdapter.notifyItemChanged(previousPosition);
        onSwipeRefresh();
    }

    private void setFilterAdapterData() {
        // getCategoryListFromBundle never returns null, so this check always passes, and the list
        // is read from the arguments twice.
        if (getCategoryListFromBundle() != null)
            Observable.fromIterable(getCategoryListFromBundle())
                    .map(offersCategories -> new CategoryFilterAdapter.CategoryFilterItem<>(0, offersCategories))
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(items -> {
                        // An item with null data is put first. For example, categories A and B
                        // become [null, A, B], so category rows sit one position later than in the
                        // bundle list.
                        items.add(0, new CategoryFilterAdapter.CategoryFilterItem<>(0, null));
                        filterAdapter.setItems(items);
                    });
    }
}
