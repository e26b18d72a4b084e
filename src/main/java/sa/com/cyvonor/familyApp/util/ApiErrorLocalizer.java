/*
 * Turns an IGateError into user-facing text by mapping its string code to localized string
 * resources through the held Context, and tells callers whether the failure is worth retrying.
 */
package sa.com.cyvonor.familyApp.util;

import android.content.Context;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.IGateError;

public class ApiErrorLocalizer {
    private Context context;

    public ApiErrorLocalizer(Context context) {
        this.context = context;
    }

    public String getErrorTitle(IGateError error) {
        // Codes "0" and "3" share the connection title, while any unlisted code, such as "503",
        // falls back to the server title, the same as "500".
        switch (error.getCode()) {
            case "3":
            case "0":
                return context.getString(R.string.error_title_connection);
            case "401":
                return context.getString(R.string.error_title_unauthorized);
            case "204":
                // The no-content case reuses the message resource as its title, so title and
                // message read the same for "204".
                return context.getString(R.string.error_message_no_content);
            case "500":
                return context.getString(R.string.error_title_server);
            case "404":
                return context.getString(R.string.error_title_not_found);
            default:
                return context.getString(R.string.error_title_server);

        }
    }

    public String getErrorMessage(IGateError error) {
        // If error object is carrying its own message to display, show it.
        if (!IGateTextUtil.isEmpty(error.getMessage())) return error.getMessage();

        switch (error.getCode()) {
            // Unlike the titles, "0" and "3" get separate messages here: "0" a connection message
            // and "3" a timeout message.
            case "0":
                return context.getString(R.string.error_message_connection);
            case "3":
                return context.getString(R.string.error_message_timeout);
            case "401":
                return context.getString(R.string.error_message_unauthorized);
            case "204":
                return context.getString(R.string.error_message_no_content);
            case "404":
                return context.getString(R.string.error_message_not_found);
            default:
                return context.getString(R.string.error_message_server);
        }
    }

    /**
     * Retry is offered only for "500", "0" and "3"; a null error gives false, and codes such as
     * "401" or "404" also give false.
     */
    public boolean allowsRetry(IGateError error) {
        return error != null
                && (error.getCode().equals("500")
                || error.getCode().equals("0")
                || error.getCode().equals("3"));
    }
}
