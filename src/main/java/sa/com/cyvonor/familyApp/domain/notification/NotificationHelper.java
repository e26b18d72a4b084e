/*
 * Posts the app's notifications and holds the preference keys, broadcast action and extra name
 * that the token-refresh service uses. Creating an instance registers the DEFAULT and SILENT
 * channels on Android O and later, so showNotification can post to either one through the CHANNEL
 * enum. showDefaultNotification instead turns a received Firebase message into a notification that
 * opens LandingActivity.
 */
package sa.com.cyvonor.familyApp.domain.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;

public class NotificationHelper {
    /**
     * Each key is the class's canonical name, a semicolon and the key name, for example
     * "sa.com.cyvonor.familyApp.domain.notification.NotificationHelper;PREF_DEVICE_TOKEN", so
     * these names cannot collide with keys stored by other classes.
     */
    public static final String PREF_DEVICE_TOKEN_REGISTERED = NotificationHelper.class.getCanonicalName() + ";PREF_DEVICE_TOKEN_REGISTERED";
    public static final String PREF_DEVICE_TOKEN = NotificationHelper.class.getCanonicalName() + ";PREF_DEVICE_TOKEN";
    public static final String ACTION_DEVICE_TOKEN_UPDATED = NotificationHelper.class.getCanonicalName() + ";ACTION_DEVICE_TOKEN_UPDATED";
    public static final String EXTRA_DEVICE_TOKEN = NotificationHelper.class.getCanonicalName() + ";EXTRA_DEVICE_TOKEN";

    private Context context;
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are registered before any notify call can use them.
        registerIGateNotificationChannels();
    }

    private void registerIGateNotificationChannels() {
        // Notification channels exist only from API 26; on older versions nothing is registered
        // and the channel ID given to the builders has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's ID and its user-visible name come from the same string resource.
            // Default importance lets the channel make sound, while the SILENT channel below uses
            // low importance, which posts without sound.
            NotificationChannel defaultChannel = new NotificationChannel(context.getString(CHANNEL.DEFAULT.channelIdRes),
                                               context.getString(R.string.channel_id_default),
                                               NotificationManager.IMPORTANCE_DEFAULT);
            defaultChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            defaultChannel.setDescription(context.getString(R.string.message_notif_channel_desc));
            notificationManager.createNotificationChannel(defaultChannel);

            NotificationChannel silentChannel = new NotificationChannel(context.getString(CHANNEL.SILENT.channelIdRes),
                                                context.getString(R.string.channel_id_silent),
                                                NotificationManager.IMPORTANCE_LOW);
            silentChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            silentChannel.setDescription(context.getString(R.string.message_notif_channel_desc));
            notificationManager.createNotificationChannel(silentChannel);
        }
    }

    /**
     * Posts to the given channel, resolving its ID from the enum's string resource. Posting with
     * an id that is already showing replaces that notification, and cancellable set to true makes
     * a tap dismiss it.
     */
    public void showNotification(int id, String title, String body, int iconResId, CHANNEL channel, boolean cancellable, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(channel.channelIdRes))
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(iconResId)
                .setContentIntent(pendingIntent)
                .setChannelId(context.getString(channel.channelIdRes))
                .setAutoCancel(cancellable);

        notificationManager.notify(id, builder.build());
    }

    public void showDefaultNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing LandingActivity in its
        // task. FLAG_ONE_SHOT lets the PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // This is the same string resource the DEFAULT channel uses as its ID, so the message
        // lands on that channel.
        String channelId = context.getString(R.string.channel_id_default);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ID matches the DEFAULT channel already registered in the constructor.
            NotificationChannel channel = new NotificationChannel(channelId,
                                                                  "Channel human readable title",
                                                                  NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed ID 0, each new message replaces the previous one shown here, as well as
        // any showNotification call that used id 0.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Maps each channel to the string resource that holds its ID; the outer class reads the
     * private field directly.
     */
    public enum CHANNEL {
        DEFAULT(R.string.channel_id_default),
        SILENT(R.string.channel_id_silent);

        private int channelIdRes;

        CHANNEL(int channelIdRes) {
            this.channelIdRes = channelIdRes;
        }
    }
}
