package sa.com.cyvonor.familyApp.domain.analytics;

import okhttp3.Response;

import timber.log.Timber;

/**
 * Page views and web requests. No analytics service is part of the app, so both are written to the
 * log through Timber.
 */
public class AnalyticsHelper {

    public static void logPageView(Class<?> page) {
        Timber.i("Page view: %s", page.getSimpleName());
    }

    /**
     * Called on OkHttp's threads for every response. Only the request line, the status and the
     * timing are read; the body is left for the caller.
     */
    public static void logWebRequest(Response response) {
        Timber.i("Web request: %s %s -> %d in %d ms",
                response.request().method(),
                response.request().url().encodedPath(),
                response.code(),
                response.receivedResponseAtMillis() - response.sentRequestAtMillis());
    }
}
