/*
 * Shows the user's favorite offers in a recycler list with pull-to-refresh. The presenter fetches
 * the items and delivers them through onUserFavoritesFetched. A tap opens the offer detail screen,
 * and any return from that screen clears the list and asks the presenter to reload.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.favorites;

import android.content.Intent;

import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.OfferViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler.OffersAdapter;

public class UserFavoritesFragment extends BaseLoadingFragment<UserFavoritesContract.Presenter>
        implements UserFavoritesContract.View, OfferViewHolder.OffersCallbacks {

    /**
     * Created in setupDefaultRecyclerView, so onSwipeRefresh and hasDataToShow need that setup to
     * have run first.
     */
    private OffersAdapter mAdapter;

    @Override
    protected void onSwipeRefresh() {
        mAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        return mAdapter.getItemCount() > 0;
    }

    @Override
    public void onUserFavoritesFetched(List<IGateItem> items) {
        mAdapter.setItems(items);
    }

    @Override
    protected void setupDefaultRecyclerView() {
        super.setupDefaultRecyclerView();

        setupToolbar(false, getString(R.string.dictionary_favorite));

        mAdapter = new OffersAdapter(mPresenter.getInteractor(),this::onOfferTapped);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every returning activity, whatever the request or result code, so the favorites
        // are fetched again after the detail screen closes.
        onSwipeRefresh();
    }

    @Override
    public void onOfferTapped(OffersItem offersItem) {
        startActivityForResult(OfferDetailActivity.newIntent(getContext(), offersItem), 0);
    }
}
