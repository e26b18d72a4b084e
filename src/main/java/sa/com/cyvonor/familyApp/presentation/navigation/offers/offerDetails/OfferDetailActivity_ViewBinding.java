/*
 * Binds the offer-detail screen's widgets onto an OfferDetailActivity and clears them again. The
 * constructor first runs the base loading-screen binding. It then looks up each widget by resource
 * id in the source view and assigns it to the matching field on the target. unbind reverses this
 * by running the base unbind and then nulling every field it set. Each lookup is optional, so a
 * layout lacking one of these ids leaves that field null instead of failing, and the activity must
 * null-check before use.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity_ViewBinding;

public class OfferDetailActivity_ViewBinding<T extends OfferDetailActivity> extends BaseLoadingActivity_ViewBinding<T> {
    public OfferDetailActivity_ViewBinding(T target, View source) {
        // Base bindings are applied first, so the inherited loading-state fields exist before the
        // offer-specific ones are assigned.
        super(target, source);

        // The quoted text names the field in the error raised when the found view is not of the
        // requested class. A missing id simply yields null.
        target.favoriteOffer = Utils.findOptionalViewAsType(source, R.id.favoriteOffer, "field 'favoriteOffer'", ImageView.class);
        target.offerViewPager = Utils.findOptionalViewAsType(source, R.id.offerViewPager, "field 'offerViewPager'", ViewPager.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.offerViewPager_progressBar, "field 'progressBar'", ProgressBar.class);
        target.offerTitle = Utils.findOptionalViewAsType(source, R.id.offerTitel, "field 'offerTitle'", TextView.class);
        target.offerExpire = Utils.findOptionalViewAsType(source, R.id.offerExpirDate, "field 'offerExpire'", TextView.class);
        target.offerDescription = Utils.findOptionalViewAsType(source, R.id.offerDescription, "field 'offerDescription'", TextView.class);
        target.buttonGetOffer = Utils.findOptionalViewAsType(source, R.id.button_getOffer, "field 'buttonGetOffer'", Button.class);
        target.buttonGetAttachments = Utils.findOptionalViewAsType(source, R.id.button_offerAttachment, "field 'buttonGetAttachments'", Button.class);
        target.offerRatingBar = Utils.findOptionalViewAsType(source, R.id.viewholder_offer_rating, "field 'offerRatingBar'", RatingBar.class);
        target.numberOfRating = Utils.findOptionalViewAsType(source, R.id.number_of_rating, "field 'numberOfRating'", TextView.class);
        target.rate = Utils.findOptionalViewAsType(source, R.id.click_to_rate, "field 'rate'", TextView.class);
        target.offerBranches = Utils.findOptionalViewAsType(source, R.id.offer_details_branches, "field 'offerBranches'", ImageView.class);
        target.mShareButton = Utils.findOptionalViewAsType(source, R.id.activity_offer_details_share_button, "field 'mShareButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared without depending on the inherited reference afterwards.
        T target = this.target;

        super.unbind();

        // Nulling each reference stops the target from holding onto widgets from a view tree that
        // is being released.
        target.favoriteOffer = null;
        target.offerViewPager = null;
        target.progressBar = null;
        target.offerTitle = null;
        target.offerExpire = null;
        target.offerDescription = null;
        target.buttonGetOffer = null;
        target.buttonGetAttachments = null;
        target.offerRatingBar = null;
        target.numberOfRating = null;
        target.rate = null;
        target.offerBranches = null;
        target.mShareButton = null;
    }
}
