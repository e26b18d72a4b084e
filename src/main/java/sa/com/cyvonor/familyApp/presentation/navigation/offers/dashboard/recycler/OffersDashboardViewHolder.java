/*
 * Shows one offers category tile, either a named category or an "all" tile, and forwards taps to
 * OffersCategoriesCallback. bind decides by the item's data: an OffersCategories gives the
 * localized name and a matching icon, while null gives the "all" text and icon. Both paths tint
 * their icon the same purple before setting it, and the click listener set in bind reports either
 * the category or a view-all tap.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public class OffersDashboardViewHolder extends IGateViewHolder<OfferDashboardItem> {

    /**
     * Filled by ButterKnife.bind in the constructor; bind relies on both views being set.
     */
    @BindView(R.id.viewholder_category_header)
    TextView categoryNameTextView;
    @BindView(R.id.viewholder_category_circle_icon)
    ImageView categoryIcon;

    /**
     * Given by the adapter; every tap set up in bind calls it, so it must not be null.
     */
    private OffersCategoriesCallback mOffersCategoriesCallback;

    public OffersDashboardViewHolder(View itemView, OffersCategoriesCallback offersCategoriesCallback) {
        super(itemView);
        // Must run before any bind, which writes to the two bound views.
        ButterKnife.bind(this, itemView);
        mOffersCategoriesCallback = offersCategoriesCallback;
    }

    public interface OffersCategoriesCallback {
        void onCategoryTapped(OffersCategories categories);

        void onViewAllTapped();
    }

    public static OffersDashboardViewHolder newInstance(final ViewGroup parent, OffersCategoriesCallback offersCategoriesCallback) {
        return new OffersDashboardViewHolder(inflate(R.layout.viewholder_offer_category, parent), offersCategoriesCallback);
    }

    @Override
    public void bind(OfferDashboardItem item, int position) {
        super.bind(item, position);

        // The payload must be an OffersCategories or null; any other type throws
        // ClassCastException here.
        OffersCategories offersCategory = (OffersCategories) item.getData();

        if (offersCategory == null) {
            bindViewAllView();
        } else {
            bindCategoryView(offersCategory);
        }

        // Replaced on every bind because holders are reused; the lambda keeps this bind's
        // category, so a recycled tile reports its current item.
        itemView.setOnClickListener(view -> {
            if (offersCategory != null) {
                mOffersCategoriesCallback.onCategoryTapped(offersCategory);
            } else {
                mOffersCategoriesCallback.onViewAllTapped();
            }
        });


    }

    private void bindViewAllView() {
        categoryNameTextView.setText(getContext().getString(R.string.dictionary_all));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_all);
        // mutate gives this drawable its own state, so the tint does not carry over to other uses
        // of the same resource.
        drawable.mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.purple_5), PorterDuff.Mode.SRC_IN);

        categoryIcon.setImageDrawable(drawable);
    }

    private void bindCategoryView(OffersCategories offersCategories) {

        // Any locale the provider does not report as English shows the Arabic name.
        if (mLocaleProvider.isEnglish()) {
            categoryNameTextView.setText(offersCategories.getNameEN());
        } else {
            categoryNameTextView.setText(offersCategories.getNameAR());
        }
        addCategoriesIcon(offersCategories);
    }

    private void addCategoriesIcon(OffersCategories offersCategories) {
        Drawable drawable;
        // Picks the icon by exact English name; an unknown name falls back to the "all" icon, and
        // a null name throws NullPointerException from the String switch.
        switch (offersCategories.getNameEN()) {
            case OfferDashboardItem.CATEGORY_BANKING_FINANCE:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_money);
                break;

            case OfferDashboardItem.CATEGORY_HEALTH:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_health);
                break;

            case OfferDashboardItem.CATEGORY_RESTAURANTS_DESSERTS:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_food);
                break;

            case OfferDashboardItem.CATEGORY_SHOPPING_ENTERTAINMENT:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_stores);

                break;
            case OfferDashboardItem.CATEGORY_CAR_SERVICES:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_cars);

                break;
            case OfferDashboardItem.CATEGORY_TRAVEL_TOURISM:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_travel);

                break;
            case OfferDashboardItem.CATEGORY_EDUCATION:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_education);

                break;
            default:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_all);
                break;

        }
        // Same tint as the "all" tile, so every tile's icon is purple_5 whatever the color of the
        // source drawable.
        drawable.mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.purple_5), PorterDuff.Mode.SRC_IN);
        categoryIcon.setImageDrawable(drawable);
    }
}
