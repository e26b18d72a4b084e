// Stand-in for Firebase Instance ID (com.google.firebase.iid): the service the push host tells of a
// new or rotated token by calling onTokenRefresh. On create it gives FirebaseInstanceId the app
// context, where the token is kept.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseInstanceId.attach(getApplicationContext());
    }

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
