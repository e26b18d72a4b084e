/*
 * Central definitions for the seven health place-type filter flags: their SharedPreferences keys,
 * their defaults and short numeric codes. getFiltersCount tallies how many flags are on.
 * isFiltered maps a code to its flag and reads that flag. Both methods read the application's
 * default SharedPreferences on every call and cache nothing.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

public class HealthFilterUtil {

    /**
     * Short codes accepted by isFiltered. Each one maps to exactly one PREF_FILTER_ key.
     */
    static final String PREF_CENTER = "1";
    static final String PREF_HOSPITAL = "2";
    static final String PREF_PHARMACY = "3";
    static final String PREF_POLY_CLINIC = "4";
    static final String PREF_PRIVATE_PRACTICE = "5";
    static final String PREF_SHOP = "6";
    static final String PREF_LABORATORY = "7";

    /**
     * Every default is false, so with nothing stored getFiltersCount returns 0 and isFiltered
     * returns false for every code.
     */
    public static final boolean DEFAULT_CENTER = false;
    public static final boolean DEFAULT_HOSPITAL = false;
    public static final boolean DEFAULT_PHARMACY = false;
    public static final boolean DEFAULT_POLY_CLINIC = false;
    public static final boolean DEFAULT_PRIVATE_PRACTICE = false;
    public static final boolean DEFAULT_SHOP = false;
    public static final boolean DEFAULT_LABORATORY = false;

    /**
     * Each key is prefixed with the filter activity's canonical name to keep it distinct from
     * other entries in the same preferences file. Renaming or moving that class changes every key,
     * and previously stored choices are no longer read.
     */
    public static final String PREF_FILTER_CENTER = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_CENTER";
    public static final String PREF_FILTER_HOSPITAL = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_HOSPITAL";
    public static final String PREF_FILTER_PHARMACY = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_PHARMACY";
    public static final String PREF_FILTER_POLY_CLINIC = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_POLY_CLINIC";
    public static final String PREF_FILTER_PRIVATE_PRACTICE = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_PRIVATE_PRACTICE";
    public static final String PREF_FILTER_SHOP = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_SHOP";
    public static final String PREF_FILTER_LABORATORY = HealthFilterActivity.class.getCanonicalName() + "PREF_FILTER_LABORATORY";

    /**
     * Counts the enabled filters out of seven, so the result ranges from 0 to 7. For example, with
     * hospital and shop stored as true and the rest unset, two of the ternaries add one and the
     * result is 2.
     */
    public static int getFiltersCount(@NonNull final Context context) {
        int count = 0;

        // The preferences are looked up once and reused for all seven reads.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        count = sharedPreferences.getBoolean(PREF_FILTER_CENTER, DEFAULT_CENTER) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_HOSPITAL, DEFAULT_HOSPITAL) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_PHARMACY, DEFAULT_PHARMACY) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_POLY_CLINIC, DEFAULT_POLY_CLINIC) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_PRIVATE_PRACTICE, DEFAULT_PRIVATE_PRACTICE) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_SHOP, DEFAULT_SHOP) ? count + 1 : count;
        count = sharedPreferences.getBoolean(PREF_FILTER_LABORATORY, DEFAULT_LABORATORY) ? count + 1 : count;

        return count;
    }

    /**
     * Takes a short code, not a full key. For example, passing "3" returns the pharmacy flag,
     * while passing a PREF_FILTER_ string or an unknown code such as "8" falls to the default
     * branch.
     */
    public static boolean isFiltered(@NonNull final Context context, @NonNull final String key) {

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A switch on a String calls hashCode and equals on the key, so a null key throws a
        // NullPointerException; the NonNull mark is only a lint hint.
        switch (key) {
            case PREF_CENTER:
                return sharedPreferences.getBoolean(PREF_FILTER_CENTER, DEFAULT_CENTER);
            case PREF_HOSPITAL:
                return sharedPreferences.getBoolean(PREF_FILTER_HOSPITAL, DEFAULT_HOSPITAL);
            case PREF_PHARMACY:
                return sharedPreferences.getBoolean(PREF_FILTER_PHARMACY, DEFAULT_PHARMACY);
            case PREF_POLY_CLINIC:
                return sharedPreferences.getBoolean(PREF_FILTER_POLY_CLINIC, DEFAULT_POLY_CLINIC);
            case PREF_PRIVATE_PRACTICE:
                return sharedPreferences.getBoolean(PREF_FILTER_PRIVATE_PRACTICE, DEFAULT_PRIVATE_PRACTICE);
            case PREF_SHOP:
                return sharedPreferences.getBoolean(PREF_FILTER_SHOP, DEFAULT_SHOP);
            case PREF_LABORATORY:
                return sharedPreferences.getBoolean(PREF_FILTER_LABORATORY, DEFAULT_LABORATORY);
            // Unknown codes count as not filtered instead of raising an error.
            default:
                return false;
        }
    }

}
