/*
 * Account authenticator for the app's account type, reached through AccountSyncService's binder.
 * addAccount refuses when AuthUtil already finds an account; otherwise it returns an intent to
 * LandingActivity. confirmCredentials returns an empty bundle. editProperties, getAuthToken,
 * getAuthTokenLabel, updateCredentials and hasFeatures each throw UnsupportedOperationException.
 */
package sa.com.cyvonor.familyApp.domain.persistence;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;

public class IGateAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Error code returned under KEY_ERROR_CODE when addAccount finds an existing account.
     */
    private static final int ERROR_CODE_ONE_ACCOUNT_ALREADY_EXISTS = -2;

    private Context mContext;
    private String mAccountType;
    private String mAccountName;

    public IGateAuthenticator(Context context) {
        super(context);
        mContext = context;

        mAccountType = context.getString(R.string.account_type);
        mAccountName = context.getString(R.string.account_name);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Editing properties is not supported
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the error bundle when an account already exists; otherwise an intent that opens
     * LandingActivity and carries the authenticator response.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // A non-null result means an account already exists, so the add is refused.
        Account account = AuthUtil.getAccount(mContext);
        // The same bundle is either returned as the error result or, when no account exists,
        // copied into the intent's extras.
        Bundle errorBundle = new Bundle();
        if (account != null) {
            errorBundle.putInt(AccountManager.KEY_ERROR_CODE, ERROR_CODE_ONE_ACCOUNT_ALREADY_EXISTS);
            errorBundle.putString(AccountManager.KEY_ERROR_MESSAGE, mContext.getString(R.string.error_IGate_account_exists));
            return errorBundle;
        } else {
            // LandingActivity gets the response among its extras under
            // KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, the key an activity uses to hand a result back
            // to the AccountManager caller.
            errorBundle.putParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        }

        // AccountManager starts the intent under KEY_INTENT for the add-account flow.
        final Intent intent = new Intent(mContext, LandingActivity.class);
        // putExtras copies the bundle's entries into the intent, so the response travels as an
        // extra of the intent.
        intent.putExtras(errorBundle);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        // Returns an empty bundle without inspecting the account or the options.
        return new Bundle();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        // We don't support auth tokens
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // We don't support auth tokens
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        // Updating credentials is not supported
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        // We don't support any features
        throw new UnsupportedOperationException();
    }
}
