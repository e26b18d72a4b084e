package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The backend addresses and the API key. Each is a Java system property, read on every call, with
 * the app's own address as the default, so a start script or a test can point the app at another
 * server.
 */
public class NetworkUtil {

    private static final String PROPERTY_BASE_URL = "igate.baseUrl";
    private static final String PROPERTY_API_KEY = "igate.apiKey";
    private static final String PROPERTY_IMAGE_HOST = "igate.imageHost";
    private static final String PROPERTY_DOCUMENT_HOST = "igate.documentHost";

    /**
     * The API root. It must end with "/", because Retrofit and the callers append relative paths.
     */
    public static String getBaseUrl() {
        return System.getProperty(PROPERTY_BASE_URL, "https://mobile-api.example/");
    }

    /**
     * Base64 of the backend's X.509 RSA public key, used to encrypt credentials.
     */
    public static String getApiKey() {
        return System.getProperty(PROPERTY_API_KEY, "YOUR_API_PUBLIC_KEY");
    }

    /**
     * The host serving offer images, ending with "/".
     */
    public static String getImageHost() {
        return System.getProperty(PROPERTY_IMAGE_HOST, "https://portal.example/");
    }

    /**
     * The host serving offer attachments, ending with "/".
     */
    public static String getDocumentHost() {
        return System.getProperty(PROPERTY_DOCUMENT_HOST, "https://offers-portal.example/");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
