/*
 * Wraps a Context and passes each language query to LocaleUtil, so every answer reflects the
 * language saved in shared preferences, or English when none is saved; getLocaleObject turns that
 * code into a Locale.
 */
package sa.com.cyvonor.familyApp.util;

import android.content.Context;

import java.util.Locale;

public class LocaleProvider {

    private Context mAppContext;

    public LocaleProvider(Context context) {
        this.mAppContext = context;
    }

    public Locale getLocaleObject() {
        return new Locale(getLocale());
    }

    public String getLocale() {
        return LocaleUtil.getLocaleLanguage(mAppContext);
    }

    public boolean isArabic() {
        return LocaleUtil.isArabic(mAppContext);
    }

    public boolean isEnglish() {
        return LocaleUtil.isEnglish(mAppContext);
    }

    public Context getAppContext() {
        return mAppContext;
    }
}
