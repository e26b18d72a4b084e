/*
 * Replaces every "+966", wherever it occurs, with "0"; null input throws.
 */
package sa.com.cyvonor.familyApp.util;

public class PhoneNumberUtil {

    public static String formatPhone(String phone) {
        return phone.replace("+966","0");
    }

}
