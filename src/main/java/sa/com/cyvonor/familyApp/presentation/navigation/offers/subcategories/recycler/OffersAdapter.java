/*
 * Builds an OfferViewHolder for each row, passing every holder the same interactor and callbacks,
 * and binds each position to the item at that index of mData.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

/**
 * List of offers. Every row holds an OffersItem and is shown by an OfferViewHolder.
 */
public class OffersAdapter extends IGateAdapter<IGateItem> {

    private OffersInteractor offersInteractor;
    private OfferViewHolder.OffersCallbacks offersCallbacks;

    public OffersAdapter(OffersInteractor offersInteractor, OfferViewHolder.OffersCallbacks callbacks) {
        this.offersInteractor = offersInteractor;
        this.offersCallbacks = callbacks;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the offer layout.
        return OfferViewHolder.newInstance(parent, offersInteractor, offersCallbacks);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        // Position indexes straight into mData, so it must lie within its size.
        holder.bind(mData.get(position), position);
    }

    @Override
    public int findItemIndex(IGateItem item) {
        // Returns -1 for any item, so a lookup by item never finds a row in this adapter.
        return -1;
    }
}
