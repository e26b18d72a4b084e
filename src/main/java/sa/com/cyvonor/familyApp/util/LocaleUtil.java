/*
 * Keeps the app language as "en" or "ar" in the default shared preferences under PREF_LANGUAGE,
 * and readers fall back to English when nothing is stored. The setters use apply, so later reads
 * see the new value at once while the disk write happens in the background.
 */
package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleUtil {

    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_AR = "ar";
    public static final Locale LOCALE_EN = new Locale(LANGUAGE_EN);
    public static final Locale LOCALE_AR = new Locale(LANGUAGE_AR);

    public static final String PREF_LANGUAGE = LocaleUtil.class.getName() + ";" + "PREF_LANGUAGE";

    public static Boolean isLanguageConfigured(Context context) {
        // True only when a non-blank value has been saved, because the default here is empty
        // rather than English.
        return !IGateTextUtil.isEmpty(PreferenceManager.getDefaultSharedPreferences(context)
          .getString(PREF_LANGUAGE, ""));
    }

    public static Boolean isEnglish(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LANGUAGE,
          LANGUAGE_EN)
          .equalsIgnoreCase(LANGUAGE_EN);
    }

    public static Boolean isArabic(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LANGUAGE,
          LANGUAGE_EN)
          .equalsIgnoreCase(LANGUAGE_AR);
    }

    public static void updateLocale(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
          .edit();
        // Both checks read the stored value, which the pending editor has not changed yet, so "en"
        // flips to "ar" and "ar" flips to "en". Any other stored value is left as it is.
        if (isEnglish(context)) {
            editor.putString(PREF_LANGUAGE, LANGUAGE_AR);
        } if (isArabic(context)) {
            editor.putString(PREF_LANGUAGE, LANGUAGE_EN);
        }
        editor.apply();
    }

    public static void updateLocale(Context context, String language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
          .edit();
        // The string is stored as given, without checking it against the two supported codes.
        editor.putString(PREF_LANGUAGE, language);
        editor.apply();
    }

    public static String getLocaleLanguage(Context context) {
        return  PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LANGUAGE,
          LANGUAGE_EN);
    }

    public static Locale getActiveLocale(Context context) {
        // Any value other than Arabic, including an unknown code, resolves to English.
        if(isArabic(context))
            return LOCALE_AR;
        else if (isEnglish(context))
            return LOCALE_EN;
        else
            return LOCALE_EN;
    }

    public static void setENLocale(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();
        editor.putString(PREF_LANGUAGE, LANGUAGE_EN);
        editor.apply();
    }

    public static void setARLocale(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();
        editor.putString(PREF_LANGUAGE, LANGUAGE_AR);
        editor.apply();
    }

}
