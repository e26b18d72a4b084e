/*
 * Shows one offer in a list row. The title and partner name are set directly, the logo is loaded
 * asynchronously through the interactor by partner id, and a tap reports the offer to the
 * callbacks. The constructor binds the views before it stores the collaborators, and bind reads
 * those views, so bind only works on a holder built through the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateImageLoadingSingleObserver;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;

/**
 * One offer row: partner logo, title and partner name. A tap hands the offer to the callbacks.
 */
public class OfferViewHolder extends IGateViewHolder<IGateItem> {

    @BindView(R.id.viewholder_offer_logo)
    ImageView logoImageView;
    @BindView(R.id.viewholder_offer_title)
    TextView titleTextView;
    @BindView(R.id.viewholder_offer_partner)
    TextView partnerTextView;

    /**
     * The same interactor instance is handed to every holder by the adapter.
     */
    private OffersInteractor offersInteractor;
    private OffersCallbacks offersCallbacks;

    public interface OffersCallbacks {
        void onOfferTapped(OffersItem offer);
    }

    public OfferViewHolder(View itemView, OffersInteractor offersInteractor, OffersCallbacks callbacks) {
        super(itemView);
        // Views are bound here, once per holder, and reused across every later bind of a recycled
        // row.
        ButterKnife.bind(this, itemView);
        this.offersInteractor = offersInteractor;
        this.offersCallbacks = callbacks;
    }

    public static OfferViewHolder newInstance(ViewGroup parent, OffersInteractor offersInteractor, OffersCallbacks callbacks) {
        return new OfferViewHolder(inflate(R.layout.viewholder_offer, parent), offersInteractor, callbacks);
    }

    @Override
    public void bind(IGateItem item, int position) {
        super.bind(item, position);

        // The cast assumes the item's data is an OffersItem; any other data throws
        // ClassCastException here.
        OffersItem offer = (OffersItem) item.getData();

        titleTextView.setText(offer.getOfferTitle());
        partnerTextView.setText(offer.getPartnerName());

        // The logo is stored per partner. The placeholder 0 clears the logo of a recycled row.
        offersInteractor.getOfferPic(offer.getPartnerId())
                .subscribe(new IGateImageLoadingSingleObserver(mCompositeDisposable, logoImageView, 0));

        // The listener is replaced on every bind, so a recycled row reports the offer it shows now
        // and not one it showed before.
        itemView.setOnClickListener(view -> offersCallbacks.onOfferTapped(offer));
    }
}
