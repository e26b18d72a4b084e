/*
 * Describes one cell of the offers dashboard: a type tag, CATEGORY or IGATE_FAMILY_BACKGROUND,
 * plus a data payload handed to IGateItem. The adapter reads the tag to choose span and holder,
 * and the category holder matches the name strings against a category's English name.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.recycler;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public class OfferDashboardItem<T> extends IGateItem {

    /**
     * Matched exactly and case-sensitively in a String switch, so each must equal the English name
     * that category's data carries.
     */
    public static final String CATEGORY_BANKING_FINANCE = "Banking & Finance";
    public static final String CATEGORY_HEALTH = "Health";
    public static final String CATEGORY_RESTAURANTS_DESSERTS = "Restaurants And Desserts";
    public static final String CATEGORY_SHOPPING_ENTERTAINMENT = "Shopping and Entertainment";
    public static final String CATEGORY_CAR_SERVICES = "Car Services";
    public static final String CATEGORY_TRAVEL_TOURISM = "Travel & Tourism";
    public static final String CATEGORY_EDUCATION = "Education";


    /**
     * Source retention: lint checks that only CATEGORY or IGATE_FAMILY_BACKGROUND is passed, and
     * nothing is checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CATEGORY, IGATE_FAMILY_BACKGROUND})
    public @interface OffersCategoriesItemType {
    }

    public static final int CATEGORY = 0;
    public static final int IGATE_FAMILY_BACKGROUND = 1;

    public OfferDashboardItem(@OffersCategoriesItemType int type, final Object data) {
        super(type, data);
    }

    public OfferDashboardItem(T data, @OffersCategoriesItemType int type) {
        super(type, data);
    }

    @Override
    public int getType() {
        return type;
    }


}
