package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateImageLoadingSingleObserver;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

/**
 * One offer row: partner logo, title, partner name, discount or price, end date and rating. A tap
 * hands the offer to the callbacks.
 */
public class OfferViewHolder extends IGateViewHolder<IGateItem> {

    @BindView(R.id.viewholder_offer_logo)
    ImageView logoImageView;
    @BindView(R.id.viewholder_offer_title)
    TextView titleTextView;
    @BindView(R.id.viewholder_offer_partner)
    TextView partnerTextView;
    @BindView(R.id.viewholder_offer_price)
    TextView priceTextView;
    @BindView(R.id.viewholder_offer_date)
    TextView dateTextView;
    @BindView(R.id.viewholder_offer_rating)
    RatingBar ratingBar;

    private OffersInteractor offersInteractor;
    private OffersCallbacks offersCallbacks;

    public interface OffersCallbacks {
        void onOfferTapped(OffersItem offer);
    }

    public OfferViewHolder(View itemView, OffersInteractor offersInteractor, OffersCallbacks callbacks) {
        super(itemView);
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

        OffersItem offer = (OffersItem) item.getData();

        titleTextView.setText(offer.getOfferTitle());
        partnerTextView.setText(offer.getPartnerName());
        bindPrice(offer);

        if (offer.getOfferEndDate() != null) {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(getContext().getString(R.string.get_offer_expire_date) + " "
                    + DateFormat.getDateInstance(DateFormat.MEDIUM).format(offer.getOfferEndDate()));
        } else {
            dateTextView.setVisibility(View.GONE);
        }

        ratingBar.setRating(IGateTextUtil.isEmpty(offer.getAverageRating()) ? 0f : Float.parseFloat(offer.getAverageRating()));

        // The logo is stored per partner. The placeholder 0 clears the logo of a recycled row.
        offersInteractor.getOfferPic(offer.getPartnerId())
                .subscribe(new IGateImageLoadingSingleObserver(mCompositeDisposable, logoImageView, 0));

        itemView.setOnClickListener(view -> offersCallbacks.onOfferTapped(offer));
    }

    /**
     * Shows the discount percentage when there is one, and the price after the offer when it is
     * known.
     */
    private void bindPrice(OffersItem offer) {
        StringBuilder price = new StringBuilder();
        if (!IGateTextUtil.isEmpty(offer.getDiscountPercentage()) && !offer.getDiscountPercentage().equals("0")) {
            price.append(offer.getDiscountPercentage()).append("%");
        }
        if (!IGateTextUtil.isEmpty(offer.getPriceAfterOffer())) {
            if (price.length() > 0) {
                price.append("  ");
            }
            price.append(IGateTextUtil.formatPrice(offer.getPriceAfterOffer(), getContext()));
        }
        priceTextView.setText(price);
        priceTextView.setVisibility(price.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
