/*
 * Keeps the Firebase instance ID token in default shared preferences and tells the rest of the app
 * when it changes. On each token refresh it saves the token, marks it unregistered and sends an
 * in-process broadcast carrying it, using the key, action and extra names defined in
 * NotificationHelper.
 */
package sa.com.cyvonor.familyApp.domain.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class IGateFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = IGateFirebaseInstanceIdService.class.getSimpleName();


    /**
     * Called when the InstanceID token is updated. Stores the new token as not yet registered
     * and broadcasts it locally.
     */
    @Override
    public void onTokenRefresh() {
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        Timber.e("Refreshed token: " + deviceToken);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Writing the flag as false together with the token means any previously stored token
        // state counts as not registered; apply writes to disk asynchronously, but readers of the
        // same preferences see the new values at once.
        pref.edit()
            .putString(NotificationHelper.PREF_DEVICE_TOKEN, deviceToken)
            .putBoolean(NotificationHelper.PREF_DEVICE_TOKEN_REGISTERED, false)
            .apply();

        Intent intent = new Intent(NotificationHelper.ACTION_DEVICE_TOKEN_UPDATED);
        intent.putExtra(NotificationHelper.EXTRA_DEVICE_TOKEN, deviceToken);
        // Only receivers inside this app process that listen for ACTION_DEVICE_TOKEN_UPDATED get
        // this broadcast; the token is read from EXTRA_DEVICE_TOKEN.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
