/*
 * Bound service that creates an IGateAuthenticator in onCreate and returns that authenticator's
 * binder to every client that binds.
 */
package sa.com.cyvonor.familyApp.domain.persistence;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountSyncService extends Service {
    IGateAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        mAuthenticator = new IGateAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
