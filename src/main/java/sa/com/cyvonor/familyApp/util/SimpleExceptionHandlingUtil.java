package sa.com.cyvonor.familyApp.util;

import android.util.Log;

public class SimpleExceptionHandlingUtil {

    /**
     * Any failure, null or unparsable input included, returns 0. It cannot be told apart from a
     * parsed "0".
     */
    public static int getValueInteger(String att) {
        try {
            return Integer.parseInt(att);
        } catch (Exception e) {
            Log.d("getValueInteger ", e.getMessage());
            return 0;
        }
    }

    /**
     * As above, every failure returns 0.0f.
     */
    public static float getValueFloat(String att) {
        try {
            return Float.parseFloat(att);
        } catch (Exception e) {
            Log.d("getValueFloat ", e.getMessage());
            return 0.0f;
        }
    }
}
