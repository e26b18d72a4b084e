/*
 * Produces a Context that uses the app's chosen language. wrap builds a Locale from
 * LocaleUtil.getLocaleLanguage and writes it into the current resources' Configuration. It also
 * applies that configuration to the application resources, then returns a wrapper around a
 * configuration context built from it.
 */
package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class IGateContextWrapper extends ContextWrapper {

	/**
	 * Constructor.
	 *
	 * @param base
	 *            - base Context
	 */
	public IGateContextWrapper(final Context base) {
		super(base);
	}

	/**
	 * Wrapper for the given context.
	 *
	 * @param context
	 *            - Context to wrap
	 * @return new wrapped context.
	 */
	public static ContextWrapper wrap(final Context context) {
		Resources res = context.getResources();
		Configuration configuration = res.getConfiguration();
		Locale locale = new Locale(LocaleUtil.getLocaleLanguage(context));
		configuration.setLocale(locale);
		// On API 25 and above, the locale list is set as well, including the process-wide default
		// LocaleList, so list-based lookups see the same single language.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			LocaleList localeList = new LocaleList(locale);
			LocaleList.setDefault(localeList);
			configuration.setLocales(localeList);
		}
		context.getApplicationContext().getResources().updateConfiguration(configuration,
				res.getDisplayMetrics());
		return new ContextWrapper(context.createConfigurationContext(configuration));
	}
}
