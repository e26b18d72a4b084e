/*
 * Shows the offer categories as a three-column grid and sends taps on to the subcategory screen.
 * onCreateView inflates and binds the layout, sets up the toolbar and builds the recycler, whose
 * span lookup asks the adapter how wide each row is. The presenter pushes rows in through
 * onOffersCategoriesFetched. A swipe to refresh empties the adapter before asking the presenter to
 * reload, so hasDataToShow reports false until new rows arrive.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler.OfferDashboardItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler.OffersDashboardAdapter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler.OffersDashboardViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubCategoryActivity;

/**
 * This class represents the offers dashboard fragment - which displays all the categories of offers.
 */
public class OffersDashboardFragment
        extends BaseLoadingFragment<OffersDashboardContract.Presenter>
        implements OffersDashboardContract.View, OffersDashboardViewHolder.OffersCategoriesCallback {

    /**
     * Column count of the grid; the span lookup passes it to the adapter so that each row can be
     * sized against three cells.
     */
    final int maxColumns = 3;
    OffersDashboardAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offers, container, false);
        ButterKnife.bind(this, rootView);

        setupToolbar(false, getString(R.string.dictionary_home));
        setHasOptionsMenu(true);
        setupRecyclerView();
        return rootView;
    }

    @Override
    protected void onSwipeRefresh() {
        // Clearing first makes hasDataToShow return false while the reload runs, and keeps old
        // rows from mixing with the new list.
        mAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        return mAdapter.getItemCount() > 0;
    }


    /**
     * Must run after the layout is inflated, as onCreateView does, because it configures the
     * recycler view held by the base class.
     */
    private void setupRecyclerView() {
        mAdapter = new OffersDashboardAdapter(this);

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), maxColumns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Called for each row position; the answer is how many of the three columns that
                // row covers.
                return mAdapter.getSpanSize(position, maxColumns);
            }
        });

        mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(getContext()));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /*************************************************************************
     * OffersDashboardContract.View
     ************************************************************************/
    @Override
    public void onOffersCategoriesFetched(List<OfferDashboardItem> offerCategoriesItems) {
        mAdapter.setItems(offerCategoriesItems);
    }

    /*************************************************************************
     * OffersDashboardViewHolder.OffersCategoriesCallback
     ************************************************************************/
    @Override
    public void onCategoryTapped(OffersCategories offersCategory) {
        startActivity(SubCategoryActivity.newIntent(getContext(), offersCategory));
    }

    @Override
    public void onViewAllTapped() {
        // Hands the subcategory screen every category the presenter last stored, not just one
        // tapped category.
        startActivity(SubCategoryActivity.newIntent(getContext(), (ArrayList<OffersCategories>) mPresenter.getOffersCategories()));
    }
}
