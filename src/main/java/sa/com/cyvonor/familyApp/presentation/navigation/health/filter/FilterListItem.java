/*
 * Recycler row model for the health filter screen. Each row pairs a title string resource with an
 * array of filter entries, and both go to the IGateItem base. Each entry couples a preference key
 * with arbitrary data. The filter activity uses a Pair of display label and stored flag as that
 * data.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter;

import android.support.annotation.IntDef;
import android.support.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

public class FilterListItem extends IGateItem<FilterListItem.FilterItem[]> {

    @StringRes
    public static final int FILTER_CLEAR_ALL = R.string.label_clear_filter;

    /**
     * Source-retained annotation that lets lint restrict int arguments to the two constants below.
     * It has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            FILTER_HEALTH,
            FILTER_HEALTH_TYPE,
    })
    @interface FILTER_TYPE {}

    static final int FILTER_HEALTH = 0;
    @StringRes
    static final int FILTER_HEALTH_TYPE = R.string.label_type;

    /**
     * The constructor is package-private, so only this package builds rows. Passing no entries
     * gives an empty array, as the clear-filter row does.
     */
    FilterListItem(@StringRes int titleId, FilterItem... filterItems) {
        super(titleId, filterItems);
    }

    /**
     * The key names the preference that the data was read from. The class is generic, so the type
     * of the data is left to the caller.
     */
    public static class FilterItem<T> {

        private String mPreferenceKey;
        private T mData;

        public FilterItem(String preferenceKey, T data) {
            mPreferenceKey = preferenceKey;
            mData = data;
        }

        public String getPreferenceKey() {
            return mPreferenceKey;
        }

        public T getData() {
            return mData;
        }
    }

}
