package sa.com.cyvonor.familyApp.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.domain.notification.IGateFirebaseInstanceIdService;
import sa.com.cyvonor.familyApp.domain.notification.IGateFirebaseMessagingService;
import sa.com.cyvonor.familyApp.domain.notification.NotificationHelper;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the app's push handling by creating the two Firebase services declared in the manifest
 * and calling their callbacks directly. The first test sends a data-only message and expects no
 * notification, then a message with a notification part and expects one posted notification on the
 * "Default" channel that cancels itself when tapped and opens LandingActivity. The second test
 * refreshes the token and expects it to be saved in default shared preferences, broadcast locally
 * once, and registered with the backend only after the member signs in. pushHostService finds each
 * service by its intent action, so the manifest entry is covered too.
 */
public class PushTest extends AppTest {

    @Test
    public void pushWithNotificationPartShowsItAndOpensLandingDataOnlyShowsNone() {
        Application app = RuntimeEnvironment.getApplication();
        IGateFirebaseMessagingService service = pushHostService("com.google.firebase.MESSAGING_EVENT");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message with data but no notification part must post nothing.
        service.onMessageReceived(new RemoteMessage("igate", Collections.singletonMap("offer", "7"), null));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage("igate", Collections.singletonMap("offer", "7"),
                new RemoteMessage.Notification("New offer", "20% off at Riyadh Care")));
        // The shadow NotificationManager counts posted notifications, and exactly one was posted.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20% off at Riyadh Care", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", notification.getChannelId());
        // The "Default" channel must exist on the manager, since notifications on Android 8 and
        // later need a channel.
        assertNotNull(manager.getNotificationChannel("Default"));
        // The auto-cancel flag makes the notification disappear once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // The PendingIntent must have been made for an activity, and its saved intent names the
        // landing screen.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(LandingActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void refreshedTokenIsStoredBroadcastAndRegisteredForTheSignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // The receiver is registered before the refresh, so it hears the token broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra(NotificationHelper.EXTRA_DEVICE_TOKEN));
            }
        }, new IntentFilter(NotificationHelper.ACTION_DEVICE_TOKEN_UPDATED));

        IGateFirebaseInstanceIdService service = pushHostService("com.google.firebase.INSTANCE_ID_EVENT");
        service.onTokenRefresh();
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // results are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The current token is read back from Firebase and compared with what the app stored and
        // broadcast.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(app)
                .getString(NotificationHelper.PREF_DEVICE_TOKEN, null));
        // Exactly one broadcast arrived, and it carried that token.
        assertEquals(Collections.singletonList(token), heard);
        // The refresh alone registers nothing with the backend while no one is signed in.
        assertTrue(backend.devices().isEmpty());

        signIn(MEMBER, MEMBER_PASSWORD);
        // Registration happens in the background after sign-in, so the test polls the backend's
        // device list.
        Screens.waitFor("the device registration", () -> !backend.devices().isEmpty());
        JsonObject device = backend.devices().get(0);
        assertEquals(MEMBER, device.get("email").getAsString());
        assertEquals(token, device.get("token").getAsString());
        assertEquals("Android", device.get("platform").getAsString());
    }

    /** The app's service for the push host's action, found in the manifest and created as Android does. */
    @SuppressWarnings("unchecked")
    private <T extends Service> T pushHostService(String action) {
        Application app = RuntimeEnvironment.getApplication();
        // The query is limited to this app's package, and exactly one service must handle the
        // action, so a missing or duplicate manifest entry fails here.
        List<ResolveInfo> found = app.getPackageManager()
                .queryIntentServices(new Intent(action).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        try {
            // The class name comes from the manifest, and the unchecked cast means a wrong T
            // surfaces as a ClassCastException at the caller.
            Class<T> type = (Class<T>) Class.forName(found.get(0).serviceInfo.name);
            // Creating the service through Robolectric runs its onCreate, as the system would
            // before delivering callbacks.
            return Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            // A manifest name without a matching class is reported as a test failure rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
