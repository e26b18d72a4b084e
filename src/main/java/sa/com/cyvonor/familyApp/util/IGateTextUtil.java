/*
 * Static helpers that check login input and format display text such as user names, prices,
 * percentages and integers. The Context overloads build a new LocaleProvider on each call, so
 * their number pattern follows the language saved in preferences. The other methods ignore the app
 * language or take a Locale directly. The only shared state is constants, so the methods can be
 * called in any order.
 */
package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.model.EmployeeReference;
import sa.com.cyvonor.familyApp.model.InboxItemUserRef;

public class IGateTextUtil {

    private static final String REGEX_PASSWORD = "[A-Za-z0-9!\"#$%&'()*+,.\\/:;<=>?@[\\]^_`{|}~-]"
      + "+$]+";
    private static final Pattern PATTERN_PASSWORD = Pattern.compile(REGEX_PASSWORD);
    private static final String REGEX_USERNAME = "[a-zA-Z]+";
    /**
     * Used both by appendUserEmailExtension and by the case-sensitive
     * isValidEmployeeEmailExtension check.
     */
    private static final String USER_EMAIL_EXTENSION = "@company.example";
    private static final String CURRENCY_AR = "SR";

    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String appendUserEmailExtension(String userName) {
        // The name is not checked, so a null name produces the text "null" followed by the suffix.
        return userName + USER_EMAIL_EXTENSION;
    }

    public static boolean isValidUserName(String userName) {
        // The whole string must be one or more ASCII letters, and a null argument throws
        // NullPointerException.
        return userName.matches(REGEX_USERNAME);
    }

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password);
    }

    /**
     * Builds "First M. Family" from the non-empty parts, so "Ab", "Cd" and "Ef" give "Ab C. Ef". A
     * lone first name keeps its trailing space, and when no part is present the email is returned.
     */
    public static String formatInboxUsername(InboxItemUserRef inboxItemUserRef) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(inboxItemUserRef.getFirstName())) {
            sb.append(inboxItemUserRef.getFirstName());
            sb.append(" ");
        } if (!TextUtils.isEmpty(inboxItemUserRef.getMiddleName())) {
            sb.append(inboxItemUserRef.getMiddleName().substring(0, 1));
            sb.append(".");
            sb.append(" ");
        } if (!TextUtils.isEmpty(inboxItemUserRef.getFamilyName())) {
            sb.append(inboxItemUserRef.getFamilyName());
        } if (sb.length() == 0) {
            sb.append(inboxItemUserRef.getEmail());
        }
        return sb.toString();
    }

    public static String formatPrice(String price) {
        // An empty or null price shows as "SR 0", and any other text is inserted without parsing.
        return CURRENCY_AR + " " + (TextUtils.isEmpty(price) ? "0" : price);
    }

    //for string inputs
    public static String formatPrice(String priceValue, Context ctx) {
        // Non-numeric text makes Double.valueOf throw NumberFormatException. The currency word
        // from resources goes after the digits.
        Double price = Double.valueOf((TextUtils.isEmpty(priceValue) ? "0" : priceValue));
        return formatPrice(price, ctx) + " " + ctx.getString(R.string.dictionary_currency);
    }

    //for Double inputs
    public static String formatPrice(Double priceValue, Context ctx) {
        // The pattern comes from the currency format of the stored language. Its symbols are then
        // replaced by a default-locale set with a blank currency symbol, so no currency sign is
        // printed.
        NumberFormat format = NumberFormat.getCurrencyInstance(
          new LocaleProvider(ctx).getLocaleObject());
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormat()
              .getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol("");
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return format.format(priceValue);
    }

    //for float inputs
    public static String formatPrice(float priceValue, Context ctx) {
        // Same steps as the Double overload.
        NumberFormat format = NumberFormat.getCurrencyInstance(
          new LocaleProvider(ctx).getLocaleObject());
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormat()
              .getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol("");
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return format.format(priceValue);
    }

    public static String getEmployeeFirstName(EmployeeProfile employeeProfile) {
        return getEmployeeFirstName((employeeProfile != null) ? employeeProfile.getName() : null);
    }

    private static String getEmployeeFirstName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            // Keeps the text before the first space, so "Ab Cd" gives "Ab". A leading space gives
            // an empty result.
            return name.split(" ")[0];
        }
    }

    public static String getEmployeeFirstName(EmployeeReference employeeReference) {
        return getEmployeeFirstName((employeeReference != null) ? employeeReference.getName() : null);
    }

    public static boolean isEmpty(String s) {
        // Empty means null, "", exactly one space or exactly the line separator; two spaces do not
        // count.
        return TextUtils.isEmpty(s) || s.equalsIgnoreCase(" ") || s
          .equalsIgnoreCase(System.getProperty("line.separator"));
    }

    public static String formatPercentage(float value, boolean integerOnly, Context ctx) {
        // The percent format multiplies by 100, so 0.25f gives 25% in English.
        NumberFormat numberFormat = NumberFormat.getPercentInstance(
          new LocaleProvider(ctx).getLocaleObject());
        numberFormat.setParseIntegerOnly(integerOnly);
        return numberFormat.format(value);
    }

    public static String getFirstAndLastName(String name) {
        String firstAndLastName = name;
        if(name != null) {
            String[] nameParts = name.split(" ");
            // Null, or a name with fewer than three space-separated parts, is returned unchanged;
            // "Ab Cd Ef" becomes "Ab Ef".
            if (nameParts.length >= 3) {
                firstAndLastName = nameParts[0] + " " + nameParts[nameParts.length - 1];
            }
        }

        return firstAndLastName;
    }

    /**
     * Capitalise first letter of the word
     */
    public static String capitaliseWord(String name) {

        if(TextUtils.isEmpty(name)) {
            return "";
        }

        // Uses default-locale casing, so "hELLO" becomes "Hello".
        return name.substring(0, 1).toUpperCase(Locale.getDefault())
                + name.substring(1).toLowerCase(Locale.getDefault());
    }


    public static String formatNumberInLocale(int number, Locale locale)
    {
        if(number == 0)
            return " - ";

        NumberFormat nf = NumberFormat.getIntegerInstance(locale);
        return nf.format(number);
    }
    public static String formatNumberInLocale(float number, Locale locale)
    {
        if(number == 0)
            return " - ";

        // The integer format rounds half-even, so 2.5f rounds to 2 and 3.5f to 4. Only an exact
        // zero gets the dash.
        NumberFormat nf = NumberFormat.getIntegerInstance(locale);
        return nf.format(number);
    }
    public static String[] formatNumberPickerValues(String[] input, Locale locale)
    {
        String[] formattedValues = new String[input.length];
        for (int i = 0; i < input.length; i++) {
            // Each entry must parse as an int or NumberFormatException is thrown, and "0" becomes
            // the dash.
            formattedValues[i] = formatNumberInLocale(Integer.valueOf(input[i]), locale);
        }
        return formattedValues;
    }

    public static boolean isValidEmployeeEmailExtension(String email) {
        return email.endsWith(USER_EMAIL_EXTENSION);
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches();
    }
}
