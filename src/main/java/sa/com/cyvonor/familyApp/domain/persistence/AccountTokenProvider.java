/*
 * Holds a context so callers can get the current account's auth token from AuthUtil without
 * passing a context themselves.
 */
package sa.com.cyvonor.familyApp.domain.persistence;

import android.content.Context;

import sa.com.cyvonor.familyApp.util.AuthUtil;

public class AccountTokenProvider {
    private Context mAppContext;

    public AccountTokenProvider(Context appContext) {
        mAppContext = appContext;
    }

    public String getAuthToken() {
         return AuthUtil.getCurrentAccountToken(mAppContext);
    }
}
