package sa.com.cyvonor.familyApp.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Util methods related to dates.
 */
@SuppressWarnings("PMD.GodClass")
public class DateUtil {

	/**
	 * Format to fetch the default api format
	 */
	public static final String FORMAT_API_RETURN_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	/**
	 * Format used to send date query parameter to the services. yyyy-MM-dd
	 */
	public static final String FORMAT_DATE_PATTERN_QUERY_PARAM = "yyyy-MM-dd";

	/**
	 * Twelve-hour clock with a two-digit hour and an AM/PM marker.
	 */
	private static final String FORMAT_PATTERN_EVENT = "hh:mm a";
	/**
	 * Twenty-four-hour clock; getFormatTime uses it both to parse and to print.
	 */
	private static final String FORMAT_PATTERN_EVENT_TIME = "HH:mm";
	/**
	 * Format used to send date query parameter to the services. dd/MM/yyyy
	 */
	public static final String FORMAT_DATE_VACATION_PATTERN_QUERY_PARAM = "dd/MM/yyyy";
	/**
	 * Format used to fetch month from date. MMM
	 */
	public static final String FORMAT_MONTH_NAME = "MMM";
	/**
	 * Format used to fetch hour from date. h:mm a
	 */
	public static final String FORMAT_HOUR_OF_THE_DAY = "h:mm a";
	/**
	 * Format used to fetch month and day from date. MMMM d
	 */
	public static final String FORMAT_MONTH_AND_DAY = "MMMM d";
	/**
	 * Format used to fetch day of the month from date. dd
	 */
	public static final String FORMAT_DAY_OF_THE_MONTH = "dd";
	/**
	 * Format used to fetch day and month from date. dd MMM
	 */
	public static final String FORMAT_DAY_AND_MONTH = "dd MMM";
	/**
	 * Format used to fetch short name of day in the week. EEE
	 */
	public static final String FORMAT_PATTERN_DAY_INITIAL = "EEE";
	/**
	 * Format used to fetch a human readable date. EEE, MMM d, yyyy
	 */
	public static final String FORMAT_HUMAN_DATE_PATTERN = "EEE, MMM d, yyyy";
	/**
	 * Format used to fetch a human readable date. EEE, MMM d, yyyy
	 */
	public static final String FORMAT_HUMAN_DATE_AT_TIME_PATTERN = "EEE, MMM d, yyyy";
	/**
	 * Format used to fetch day, month and year from date. d MMMM yyyy
	 */
	public static final String FORMAT_MONTH_AND_DAY_AND_YEAR = "d MMMM yyyy";
	/**
	 * Format used to fetch day name, month, day and year from date. EEEE, MMM d, yyyy
	 */
	public static final String FORMAT_DAY_MONTH_AND_YEAR = "EEEE, MMM d, yyyy";
	/**
	 * Format used to fetch day, month and year from date. dd MMM yyyy
	 */
	public static final String FORMAT_HUMAN_DATE_SHORT_PATTERN = "dd MMM yyyy";
	/**
	 * Format to fetch the default info api format
	 */
	public static final String FORMAT_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss";
	/**
	 * Format to fetch year from date
	 */
	public static final String FORMAT_YEAR = "yyyy";
	/**
	 * Format to fetch the default API Time format
	 */
	public static final String FORMAT_HOUR_24HOUR_PATTERN = "HH:mm";
	/**
	 * Format to fetch month and year from date. MMMM yyyy
	 */
	public static final String FORMAT_MONTH_AND_YEAR = "MMMM yyyy";
	/**
	 * Format used to fetch month abbreviation, day and year from date. MMM d yy
	 */
	public static final String FORMAT_MONTH_ABBREVIATION_AND_DAY = "MMM d yy";
	/**
	 * Format used to fetch month abbreviation, day and year from date. dd MMM yy
	 */
	public static final String FORMAT_DAY_AND_MONTH_AND_YEAR_SHORT = "dd MMM yy";
	/**
	 * Time zone to be used.
	 */
	public static final String TIMEZONE_GMT = "GMT";
	/**
	 * Format used to send file IDs.
	 */
	public static final String FORMAT_FILE_ID = "yyyyMMdd'T'HH:mm:ss.SSS";


	public static final String FORMAT_KUDO_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";


    /**
     * Format a standard header timestamp.
     *
     * @param now
     *            - the date to format
     * @return the formatted string
     */
    @SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
    public static String formatHeaderTimestamp(final Date now) {
        // The English locale keeps day and month names in English whatever the user's language.
        // The zone is forced to GMT so the value does not shift with the device zone.
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.FORMAT_DATE_PATTERN,
                LocaleUtil.LOCALE_EN);
        format.setTimeZone(TimeZone.getTimeZone(DateUtil.TIMEZONE_GMT));
        // The pattern has no zone letter, so the zone name is appended by hand, giving the shape
        // EEE, dd MMM yyyy HH:mm:ss GMT.
        return format.format(now) + " " + DateUtil.TIMEZONE_GMT;
    }

    /**
     * Format the date to query param
     *
     * @param date
     *            - the date to format
     * @return the formatted string
     */

    public static String formatDateToQueryParameter(final Date date) {
        // Uses the device zone, so a time near midnight can give a different day here than it
        // would in GMT.
        return getFormattedDate(date, FORMAT_DATE_PATTERN_QUERY_PARAM);
    }

    /**
     * Get date in desired format
     *
     * @param date
     *            - date
     * @param formatPattern
     *            - format
     * @return string
     */
    @SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
    private static String getFormattedDate(final Date date, final String formatPattern) {
        // A new SimpleDateFormat on every call, because instances are not thread-safe. The English
        // locale keeps the text independent of the user's language; only the time zone follows the
        // device.
        SimpleDateFormat format = new SimpleDateFormat(formatPattern, LocaleUtil.LOCALE_EN);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Format the date to query param for vacation
     *
     * @param date
     *            - the date to format
     * @return the formatted string
     */

    public static String formatDateToVacationQueryParameter(final Date date) {
        return getFormattedDate(date, FORMAT_DATE_VACATION_PATTERN_QUERY_PARAM);
    }

    /**
     * Return date in format
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - return formated date
     */
    public static String getFormatMonthAbbreviationAndDay(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_MONTH_ABBREVIATION_AND_DAY, context);
    }

    /**
     * Get Formated date
     *
     * @param date
     *            - date
     * @param formatPattern
     *            - format
     * @param context
     *            - Context
     * @return string
     */
    private static String getFormattedDate(final Date date, final String formatPattern,
            final Context context) {
        // Same as the two-argument form, but names follow the active app locale, so the output is
        // meant for display rather than for service parameters.
        SimpleDateFormat format = new SimpleDateFormat(formatPattern,
                LocaleUtil.getActiveLocale(context));
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Returns the current timestamp..
     *
     * @return the time stamp.
     */
    public static String getTimestamp() {
        // Millisecond resolution in the device zone, so two calls within the same millisecond
        // return the same string.
        return getFormattedDate(new Date(), FORMAT_FILE_ID);
    }

    /**
     * Formats the date as day and month if it is in the current year, otherwise as day, month and year.
     *
     * @param date
     *            - the date to check
     * @param context
     *            - Context
     * @return the formatted date
     */
    public static String getTimeEllapsed(final Date date, final Context context) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Compares calendar years in the device zone. Any other year, past or future, gets the
        // form that includes the year.
        int yearDiff = Calendar.getInstance().get(Calendar.YEAR) - c.get(Calendar.YEAR);
        String result;
        if (yearDiff == 0) {
            result = getDayAndMonth(date, context);
        } else {
            result = getDayMonthAndYear(date, context);
        }
        return result;
    }

    /**
     * Formats the date as day and month.
     *
     * @param date
     *            - date
     * @param context
     *            - Context
     * @return formatted date
     */
    private static String getDayAndMonth(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_DAY_AND_MONTH, context);
    }

    /**
     * Formats the date as day, month and short year.
     *
     * @param date
     *            - date
     * @param context
     *            - Context
     * @return formatted date
     */
    private static String getDayMonthAndYear(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_DAY_AND_MONTH_AND_YEAR_SHORT, context);
    }

    /**
     * Returns the number of weeks between two dates passed.
     *
     * @param startingDate
     *            - the lower bound.
     * @param endDate
     *            - the higher bound.
     * @return the number of weeks between the two dates.
     */
    public static int weeksBetween(final Date startingDate, final Date endDate) {
        // Whole days first, then whole weeks, both truncated toward zero: 13 days and 23 hours
        // gives 1. A start after the end gives a negative count.
        long diff = endDate.getTime() - startingDate.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        return (int) (diffDays / 7);
    }

    /**
     * Returns the number of Days between two dates passed.
     *
     * @param startingDate
     *            - the lower bound.
     * @param endDate
     *            - the higher bound.
     * @return the number of days between the two dates.
     */
    public static int daysBetween(final Date startingDate, final Date endDate) {
        // Counts elapsed fixed 24-hour periods, not calendar days: 23:00 to 01:00 the next day
        // gives 0.
        long diff = endDate.getTime() - startingDate.getTime();

        long diffDays = diff / (24 * 60 * 60 * 1000);
        return (int) (diffDays);
    }

    /**
     * Returns the number of minutes between two dates passed.
     *
     * @param startingDate
     *            - the lower bound.
     * @param endDate
     *            - the higher bound.
     * @return the number of minutes between the two dates.
     */
    public static int minutesBetween(final Date startingDate, final Date endDate) {
        long diff = endDate.getTime() - startingDate.getTime();
        // Whole minutes, truncated: 119 999 ms gives 1.
        long diffMinutes = diff / (60 * 1000);
        return (int) (diffMinutes);
    }

    /**
     * Returns the number of seconds between two dates passed.
     *
     * @param startingDate
     *            - the lower bound.
     * @param endDate
     *            - the higher bound.
     * @return the number of seconds between the two dates.
     */
    public static int secondsBetween(final Date startingDate, final Date endDate) {
        long diff = endDate.getTime() - startingDate.getTime();
        // Whole seconds, truncated: 1 500 ms gives 1. The value fits in an int for spans up to
        // about 68 years.
        long diffSeconds = diff / 1000;
        return (int) (diffSeconds);
    }

    /**
     * Returns the day of the week initial.
     *
     * @param date
     *            - the date to check
     * @param context
     *            - Context
     * @return the day of the week initial
     */
    public static String getDayOfWeekInitials(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_PATTERN_DAY_INITIAL, context);
    }

    /**
     * Get hour string from date
     *
     * @param date
     *            - query date
     * @return string
     */
    @SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
    public static String getHourStringFromDate(final Date date) {
        // English AM/PM markers regardless of language; the context overload below uses the app
        // locale instead.
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT_PATTERN_EVENT, LocaleUtil.LOCALE_EN);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Get hour string from date
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getHourStringFromDate(final Date date, final Context context) {
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT_PATTERN_EVENT,
                LocaleUtil.getActiveLocale(context));
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Get month and day from date
     *
     * @param date
     *            - query date
     * @return string
     */
    public static String getMonthAndDayFromDate(final Date date) {
        return getFormattedDate(date, FORMAT_MONTH_AND_DAY);
    }

    /**
     * Get month and day from date
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getMonthAndDayFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_MONTH_AND_DAY, context);
    }

    /**
     * Get month and year from date
     *
     * @param date
     *            - query date
     * @return string
     */
    public static String getMonthAndYearFromDate(final Date date) {
        return getFormattedDate(date, FORMAT_MONTH_AND_YEAR);
    }

    /**
     * Get month and year from date
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getMonthAndYearFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_MONTH_AND_YEAR, context);
    }

    /**
     * Get year from date
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getYearFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_YEAR, context);
    }

    /**
     * Get hour from date
     *
     * @param date
     *            - query date
     * @return string
     */
    public static String getHourFromDate(final Date date) {
        return getFormattedDate(date, FORMAT_HOUR_OF_THE_DAY);
    }

    /**
     * Get hour from date
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getHourFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_HOUR_OF_THE_DAY, context);
    }

    /**
     * Get hour from date. 24H format
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getHour24FormatFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_HOUR_24HOUR_PATTERN, context);
    }

    /**
     * Get human readable date
     *
     * @param date
     *            - query date
     * @return string
     */
    public static String getHumanReadableDate(final Date date) {
        return getFormattedDate(date, FORMAT_HUMAN_DATE_PATTERN);
    }

    /**
     * Get human readable date Short
     *
     * @param date
     *            - query date
     * @return string
     */
    public static String getHumanReadableDateShort(final Date date) {
        return getFormattedDate(date, FORMAT_HUMAN_DATE_SHORT_PATTERN);
    }

    /**
     * Get human readable date Short
     *
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getHumanReadableDateShort(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_HUMAN_DATE_SHORT_PATTERN, context);
    }

    /**
     * Get dd/MM/yyyy.
     * 
     * @param date
     *            - query date
     * @param context
     *            - Context
     * @return - string
     */
    public static String getMonthYearAndDayFromDate(final Date date, final Context context) {
        return getFormattedDate(date, FORMAT_DATE_VACATION_PATTERN_QUERY_PARAM, context);
    }

    /**
     * For this week.
     *
     * @return string
     */
    @SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
    public static String getCurrentWeekString() {
        Date firstDayOfTheWeek;
        Date lastDayOfTheWeek;
        Calendar calendar = Calendar.getInstance();
        // Moves to the locale's first day of the current week and keeps today's time of day. Which
        // weekday that is depends on the default locale.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        firstDayOfTheWeek = calendar.getTime();
        // The end is four days after the start, so the text spans five days. The month name is
        // taken from the end day only. A week starting on the 29th of a 30-day month reads "29 -
        // 03" followed by the next month's name.
        calendar.add(Calendar.DATE, 4);
        lastDayOfTheWeek = calendar.getTime();
        return getFormattedDate(firstDayOfTheWeek, FORMAT_DAY_OF_THE_MONTH) + " - "
                + getFormattedDate(lastDayOfTheWeek, FORMAT_DAY_OF_THE_MONTH) + " "
                + getFormattedDate(lastDayOfTheWeek, FORMAT_MONTH_NAME);
    }

    /**
     * Returns whether the two local dates are on the same day.
     *
     * @param firstDate
     *            - first date
     * @param secondDate
     *            - second date
     * @return whether they're the sama day or not.
     */
    public static boolean isSameDay(final Date firstDate, final Date secondDate) {
        // if either date is null, the dates are not the same.
        if (firstDate == null || secondDate == null) {
            return false;
        }
        // Both calendars use the device zone and locale, so "same day" means the same local date.
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(secondDate);
        return isSameDay(firstCalendar, secondCalendar);
    }

    /**
     * Returns whether the two local dates are on the same day.
     *
     * @param firstDate
     *            first day to compare.
     * @param secondDate
     *            second date to compare.
     * @return whether they're the sama day or not.
     */
    public static boolean isSameDay(final Calendar firstDate, final Calendar secondDate) {
        // if either date is null, the dates are not the same.
        if (null == firstDate || null == secondDate) {
            return false;
        }
        // Compares each calendar's own fields. Two calendars in different zones are therefore
        // compared by their local dates, not by instant.
        return firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR)
                && firstDate.get(Calendar.MONTH) == secondDate.get(Calendar.MONTH)
                && firstDate.get(Calendar.DAY_OF_MONTH) == secondDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns whether the two local dates are on the same Month.
     *
     * @param firstDate
     *            - first date
     * @param secondDate
     *            - second date
     * @return whether they're the same month or not.
     */
    public static boolean isSameMonth(final Date firstDate, final Date secondDate) {
        // if either date is null, the dates are not the same.
        if (firstDate == null || secondDate == null) {
            return false;
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(secondDate);
        return isSameMonth(firstCalendar, secondCalendar);
    }

    /**
     * Returns whether the two local dates are on the same Month.
     *
     * @param firstDate
     *            first day to compare.
     * @param secondDate
     *            second date to compare.
     * @return whether they're the same month or not.
     */
    public static boolean isSameMonth(final Calendar firstDate, final Calendar secondDate) {
        // if either date is null, the dates are not the same.
        if (null == firstDate || null == secondDate) {
            return false;
        }
        return firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR)
                && firstDate.get(Calendar.MONTH) == secondDate.get(Calendar.MONTH);
    }

    /**
     * Returns the number of days between two dates passed.
     *
     * @param firstDate
     *            - the lower bound.
     * @param secondDate
     *            - the higher bound.
     * @return the number of days between the two dates.
     */
    public static int getVacationDayCountForDates(final Date firstDate, final Date secondDate) {
        // Inclusive count: equal dates give 1, and midnight on day 1 to midnight on day 3 gives 3.
        // Partial days are truncated before the 1 is added.
        long diff = secondDate.getTime() - firstDate.getTime();
        return (int) (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1);
    }

    /**
     * Returns the number of days between two dates passed.
     *
     * @param firstDate
     *            - the lower bound.
     * @param secondDate
     *            - the higher bound.
     * @return the number of days between the two dates. But Ignore months.
     */
    public static int getDaysBetweenDates(final Date firstDate, final Date secondDate) {
        Calendar weekCalendar = Calendar.getInstance();
        weekCalendar.setTime(firstDate);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(secondDate);
        // Subtracts day-of-month only, ignoring month and year: the 28th to the 2nd of the next
        // month gives -26.
        return todayCalendar.get(Calendar.DAY_OF_MONTH) - weekCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the Year of the passed date.
     *
     * @param date
     *            the date to return the Year for.
     * @return the Year of the passed date.
     */
    public static int getYearFromDate(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Find month of date.
     * 
     * @param date
     *            - the date
     * @return - index of month of date
     */
    public static int findMonthOfDate(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Zero-based, as Calendar.MONTH: January is 0.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Find day of date.
     * 
     * @param date
     *            - the date
     * @return - day of date
     */
    public static int findDayOfDate(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Find max days in month.
     * 
     * @param monthIndex
     *            - index of month
     * @return - max days in month
     */
    public static int findMaxDaysInMonth(final int monthIndex) {
        Calendar calendar = Calendar.getInstance();
        // monthIndex is zero-based and applied to the current year, so February gives 28 or 29
        // depending on the current year. The day is set to 1 first, so that a day such as the 31st
        // does not roll a shorter month into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, monthIndex);
        return calendar.getActualMaximum(Calendar.DATE);
    }


    /**
     * Gets list of StringDates for Next 12 Months starting from current month.
     *
     * @return list of StringDates for next 12 months
     */
    @SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
	public static List<String> getDateStringListFor12Months() {
		// Uses the device default locale, not the app's active locale.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM-yyyy", Locale.getDefault());
		List<String> generatedDateStringList = new ArrayList<>();
		List<Date> generatedDateList = DateUtil.getDateListFor12Months();
		for(Date date:generatedDateList){
			String dateString = dateFormatter.format(date);
			// The date list normally holds 13 entries, because its bound lies inside the
			// thirteenth month. This check keeps the first 12, starting with the current month.
			if(generatedDateStringList.size()<12) {
				generatedDateStringList.add(dateString);
			}
		}
		return generatedDateStringList;
	}


	/**
	 * Gets list of dates for Next 12 Months starting from current month.
	 * 
	 * @return list of dates for next 12 months
	 */
	public static List<Date> getDateListFor12Months() {
		List<Date> generatedDateList = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		// Day 1 of the month at the current time of day. Adding a month to day 1 never clamps, so
		// every entry stays on day 1.
		Date date = getFirstDateOfCurrentMonth();
		// The bound is recomputed from the clock on each pass.
		while (date.before(getDateAfter12Months())) {
			generatedDateList.add(date);
			calendar.setTime(date);
			calendar.add(Calendar.MONTH, 1);
			date = calendar.getTime();
		}
		return generatedDateList;
	}

	/**
	 * Gets First date of current month.
	 *
	 * @return first date of current month l
	 */
	public static Date getFirstDateOfCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		// Only the day changes; hours, minutes and seconds stay as they are now.
		calendar.set(Calendar.DATE, 1);
		return calendar.getTime();
	}

	/**
	 * Gets date after 12 months.
	 * 
	 * @return date after 12 months
	 */
	public static Date getDateAfter12Months() {
		Calendar calendar = Calendar.getInstance();
		// The lenient calendar carries a month value of 12 or more into the next year. On a leap
		// day the result rolls over to 1 March of the next year.
		calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 12);
		return calendar.getTime();
	}

    /**
     * Gets Month.
     * 
     * @param date
     *            Date of which the month is needed;
     * @return Month in Integer format
     */
    public static int getMonthFromDate(final Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    /**
	 * Returns whether two date ranges overlap each other. Ranges that only touch at an end date
	 * count as overlapping.
	 *
	 * @param firstStartDate
	 *           Start date of first range
	 * @param firstEndDate
	 *           End date of first range
	 * @param secondStartDate
	 *           Start date of second range
	 * @param secondEndDate
	 *           End date of second range
	 * @return <code>true</code> if intervals overlap
	 */
	public static boolean isOverlapping(final Date firstStartDate, final Date firstEndDate,
			final Date secondStartDate, final Date secondEndDate) {

		// If one date starts after the second ends, not overlapping
		return (firstStartDate.before(secondEndDate) || firstStartDate.equals(secondEndDate))
		// If one date ends before the second one starts, not overlapping
		&& (secondStartDate.before(firstEndDate) || secondStartDate.equals(firstEndDate));
	}


    /**
     * Gets last date of the month.
     * 
     * @param date
     *            of the required month
     * @return the last day of given month
     */
    public static Date findLastDateOfMonth(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the time of day of the input.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }


	/**
	 * This method matches the 1st range with 2nd range and returns the matched range.
	 * If the two ranges are similar it will return the same range
	 * If there is no intersection it will return corresponding range
	 * For Eg if the first range is 26 Dec- 7 Jan and second range is 1 Jan to 31 Jan it will return 1Jan to 7 Jan.
	 *
	 * @param firstStartDate
	 *            Start date of first range
	 * @param firstEndDate
	 *            End date of first range
	 * @param secondStartDate
	 *            Start date of second range
	 * @param secondEndDate
	 *            End date of second range
	 * @return <code>Matched range</code> if intervals overlap
	 */
	public static Date[] findMatchedDateRange(final Date firstStartDate, final Date firstEndDate,
			final Date secondStartDate, final Date secondEndDate) {

		// The later start and the earlier end form the intersection; on equal dates the second
		// range's value is taken. Without an overlap the start comes after the end, so callers are
		// expected to check isOverlapping first.
		Date startDate = firstStartDate.after(secondStartDate) ? firstStartDate : secondStartDate;
		Date endDate = firstEndDate.before(secondEndDate) ? firstEndDate : secondEndDate;
		return new Date[] { startDate, endDate };
	}

	/**
	 * Parses the 24H time from the given string and formats it again as 24H time in the active locale.
	 *
	 * @param eventTime 24H format of the hour
	 * @param context
	 *            - Context
	 * @return the time as 24H format
	 */
	public static String getFormatTime(final String eventTime, final Context context) throws ParseException {
		// Parsing only hours and minutes puts the time on the epoch day in the device zone.
		// Formatting in the same zone then returns the same hour and minute. Parsing is lenient,
		// so "25:00" comes back as "01:00". Text that does not start with HH:mm throws
		// ParseException.
		Date date = new SimpleDateFormat(FORMAT_PATTERN_EVENT_TIME, LocaleUtil
				.getActiveLocale(context)).parse(eventTime);

		SimpleDateFormat format = new SimpleDateFormat(FORMAT_PATTERN_EVENT_TIME, LocaleUtil
				.getActiveLocale(context));
		format.setTimeZone(TimeZone.getDefault());
		return format.format(date);
	}

	/**
	 * Increment a date by 1 min
	 * @param date Initial date
	 * @return Incremented date
	 * @throws ParseException Wrong date format
	 */
	public static Date addMinuteToDate(final Date date) throws ParseException {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MINUTE, 1);
		return calendar.getTime();
	}

	/**
	 * Convert a date in string format to a Date
	 * @param dateString Initial string
	 * @return Converted date object
	 * @throws ParseException Date parsing error, wrong format
	 */
	@SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
	public static Date getDateFromAPIString(final String dateString) throws ParseException {
		// No zone is set, so the text is read as device-local time. parse(String) ignores trailing
		// text, so a zone suffix after the milliseconds is dropped. Input without the milliseconds
		// part fails to parse.
		SimpleDateFormat format = new SimpleDateFormat(FORMAT_API_RETURN_PATTERN, LocaleUtil.LOCALE_EN);
		return format.parse(dateString);
	}

	public static String getFormatDayMonthAndYear(Date date){
		// Default locale, not the active app locale.
		SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_MONTH_AND_DAY_AND_YEAR, Locale.getDefault());
		return formatter.format(date);
	}

	@SuppressWarnings("PMD.AvoidUsingLocaleLanguage")
	public static String getFormatDayMonthAndYearText(final Date date) {
		DateFormat formatter = new SimpleDateFormat(FORMAT_DAY_MONTH_AND_YEAR, Locale.getDefault());
		formatter.setTimeZone(TimeZone.getDefault());
		return formatter.format(date);
	}
}
