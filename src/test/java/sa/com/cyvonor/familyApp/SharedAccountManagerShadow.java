package sa.com.cyvonor.familyApp;

import android.accounts.AccountManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * On a device every AccountManager talks to one system service; Robolectric keeps accounts per
 * AccountManager instance, and each activity's locale-wrapped context makes its own. This hands
 * every context the application's instance, so accounts are shared as on a device.
 */
@Implements(AccountManager.class)
public class SharedAccountManagerShadow extends ShadowAccountManager {

    @Implementation
    protected static AccountManager get(Context context) {
        return (AccountManager) context.getApplicationContext().getSystemService(Context.ACCOUNT_SERVICE);
    }
}
