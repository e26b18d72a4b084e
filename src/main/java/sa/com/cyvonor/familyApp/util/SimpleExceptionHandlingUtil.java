/*
 * Parses text into an int or a float, logging any failure and returning zero, so bad or null input
 * looks the same as a real zero.
 */
package sa.com.cyvonor.familyApp.util;

import android.util.Log;

public class SimpleExceptionHandlingUtil {

    public static int getValueInteger(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Log.d("getValueInteger ", e.getMessage());
            return 0;
        }
    }

    public static float getValueFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            Log.d("getValueFloat ", e.getMessage());
            return 0.0f;
        }
    }
}
