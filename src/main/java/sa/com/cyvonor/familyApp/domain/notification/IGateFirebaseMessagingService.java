/*
 * Receives Firebase Cloud Messaging messages, logs the sender, any data payload and any
 * notification body, and passes only messages that carry a notification part to a
 * NotificationHelper for display; data-only messages are logged and nothing more.
 */
package sa.com.cyvonor.familyApp.domain.notification;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class IGateFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = IGateFirebaseMessagingService.class.getSimpleName();

    private NotificationHelper notificationHelper;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The helper is built here, before onMessageReceived can run, and building it also
        // registers the notification channels on Android O and later.
        notificationHelper = new NotificationHelper(base);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.e("From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Timber.e("Message data payload: " + remoteMessage.getData());
        }

        // This null check is what lets showDefaultNotification read the title and body without
        // checking again.
        if (remoteMessage.getNotification() != null) {
            Timber.e("Message Notification Body: " + remoteMessage.getNotification().getBody());
            notificationHelper.showDefaultNotification(remoteMessage);
        }
    }
}
