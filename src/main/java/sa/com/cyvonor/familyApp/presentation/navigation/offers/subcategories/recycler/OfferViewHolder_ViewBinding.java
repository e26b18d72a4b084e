/*
 * Assigns the holder's three views from the inflated row and clears them again on unbind. The
 * binding keeps the target only between construction and unbind, so the views stay reachable
 * through the holder until then.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

/**
 * Butter Knife binding. Every view is required, so a layout missing an id fails when the holder
 * is built.
 */
public class OfferViewHolder_ViewBinding<T extends OfferViewHolder> implements Unbinder {
    protected T target;

    public OfferViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.viewholder_offer_logo, "field 'logoImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_offer_title, "field 'titleTextView'", TextView.class);
        target.partnerTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_offer_partner, "field 'partnerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once; the target is null after the first call, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.logoImageView = null;
        target.titleTextView = null;
        target.partnerTextView = null;
        // Clearing the target is what lets a repeated unbind be caught by the check above.
        this.target = null;
    }
}
