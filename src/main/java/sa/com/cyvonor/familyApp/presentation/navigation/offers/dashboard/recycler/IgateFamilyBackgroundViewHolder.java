/*
 * Holds the full-width background tile of the offers dashboard grid; newInstance inflates the
 * viewholder_offer_background layout into the parent, and the holder adds no binding of its own.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler;

import android.view.View;
import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public class IgateFamilyBackgroundViewHolder extends IGateViewHolder {
    public IgateFamilyBackgroundViewHolder(View itemView) {
        super(itemView);
    }

    public static IgateFamilyBackgroundViewHolder newInstance(final ViewGroup parent) {
        return new IgateFamilyBackgroundViewHolder(inflate(R.layout.viewholder_offer_background, parent));
    }
}
