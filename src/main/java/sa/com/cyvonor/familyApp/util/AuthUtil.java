/*
 * Works with the app's device account through AccountManager and computes hashes and digests of
 * the app's signing certificate and APK file. getAccount chooses the account that the token,
 * password and invalidation helpers act on, and tokens are stored and read under the
 * "Authorization" token type. addAccount stores a password and token only when the account is
 * newly created; later token changes go through updateAccountToken. The hashing helpers are
 * independent static functions built on MessageDigest, producing raw SHA-256 bytes, a
 * colon-separated SHA1 fingerprint, or Base64 strings.
 */
package sa.com.cyvonor.familyApp.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import sa.com.cyvonor.familyApp.R;

import timber.log.Timber;

public class AuthUtil {

    /**
     * Key under which the auth token is cached by setAuthToken and read back by peekAuthToken.
     */
    public static final String TOKEN_TYPE_AUTHENTICATION = "Authorization";
    public static final String TOKEN_TYPE_REFRESH = "Authorization_";

    /**
     * Prefers an account of the app's type whose name equals the configured account name, ignoring
     * case; otherwise takes the first account of that type, and returns null when none exist.
     */
    public static Account getAccount(Context context) {

        AccountManager acctManager = AccountManager.get(context);
        Account[] accounts = acctManager.getAccountsByType(context.getString(R.string.account_type));

        Account account = null;
        for (Account acct : accounts) {
            if (acct.name.equalsIgnoreCase(context.getString(R.string.account_name))) {
                account = acct;
                break;
            }
        }
        if (account == null) {
            if (accounts.length > 0) {
                account = accounts[0];
            }
        }
        return account;
    }

    /**
     * Returns an empty string when no account exists; with an account but no cached token,
     * peekAuthToken yields null, so callers may see either value.
     */
    public static String getCurrentAccountToken(Context context) {

        Account account = getAccount(context);

        if (account != null) {
            return getTokenForAccount(context, account);
        }

        return "";
    }

    /**
     * Updates the account token in the AccountManager.
     *
     * @param context The Context to interact with the account manager
     * @param account The account to be updated
     * @param token   The token used to access the device account
     */
    public static void updateAccountToken(Context context, Account account, String token) {

        AccountManager acctManager = AccountManager.get(context);
        acctManager.setAuthToken(account, TOKEN_TYPE_AUTHENTICATION, token);
    }

    /**
     * Retrieves the authentication token associated with the given account.
     *
     * @param context The Context to interact with the account manager
     * @param account The account to be queried
     * @return The authentication token for the provided account
     */
    private static String getTokenForAccount(Context context, Account account) {
        AccountManager acctManager = AccountManager.get(context);
        // peekAuthToken only reads the cached token and never asks the authenticator for a new
        // one.
        return acctManager.peekAuthToken(account, TOKEN_TYPE_AUTHENTICATION);
    }

    /**
     * Adds a new account to the device, if one has not already been added.
     *
     * @param context  The Context to interact with the account manager
     * @param email    The email represents both the account name and email for the user
     * @param password The password to access the device account
     * @param token    The token used to access the device account
     */
    public static void addAccount(Context context,
                                  String email,
                                  String password,
                                  String token) {
        AccountManager acctManager = AccountManager.get(context);
        Account newAccount = new Account(email, context.getString(R.string.account_type));

        // addAccountExplicitly returns false when the account already exists, so an existing
        // account keeps its old token here.
        if (acctManager.addAccountExplicitly(newAccount, password, null)) {
            acctManager.setAuthToken(newAccount, TOKEN_TYPE_AUTHENTICATION, token);
        }
    }

    public static String getAccountPassword(Context context) {
        AccountManager acctManager = AccountManager.get(context);
        // Reads the password of whichever account getAccount selects.
        return acctManager.getPassword(getAccount(context));
    }

    /**
     * Removes every account of the app's type, whatever its name, not just the one getAccount
     * would pick.
     */
    public static void removeAllIGateAccounts(Context context) {
        AccountManager acctManager = AccountManager.get(context);
        Account[] accounts = acctManager.getAccountsByType(context.getString(R.string.account_type));

        for (Account account : accounts) {
            Timber.e("Removing account: " + account.name);
            removeAccountCompat(context, account);
        }
    }

    @SuppressWarnings("deprecation")
    private static void removeAccountCompat(Context context, Account account) {

        AccountManager acctManager = AccountManager.get(context);
        // removeAccountExplicitly exists from API 22; older devices use the deprecated
        // removeAccount with no callback, so removal there finishes asynchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            acctManager.removeAccountExplicitly(account);
        } else {
            acctManager.removeAccount(account, null, null);
        }
    }

    /**
     * Invalidates the account token. The next time the account token is queried by the sync
     * adapter, a new token will need to be fetched.
     *
     * @param context The Context to interact with the account manager
     */
    static void invalidateAccountToken(Context context) {

        // Invalidation needs the token value itself, together with the account type, so the
        // current token is looked up first.
        String token = getCurrentAccountToken(context);
        String accountType = context.getString(R.string.account_type);

        if (token != null) {
            AccountManager acctManager = AccountManager.get(context);
            // After this the cached token is dropped, and a later peekAuthToken returns null until
            // a new token is set.
            acctManager.invalidateAuthToken(accountType, token);
            Timber.i("Removed Token");
        } else {
            Timber.w("Unable to invalidate account token. Account not found");
        }
    }

    /**
     * Chunk size in bytes for each read in getDigest.
     */
    public static final int BUFFER_SIZE = 2048;

    /**
     * Null or empty input returns null; otherwise the UTF-8 bytes are hashed to a 32-byte SHA-256
     * digest.
     */
    public static byte[] hash(String input) {
        if (!TextUtils.isEmpty(input)) {
            try {
                return hash(input.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Timber.e("problem hashing input " + e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Null input is logged and returns null instead of throwing.
     */
    public static byte[] hash(byte[] input) {
        if (input != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(input, 0, input.length);
                return messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                Timber.e("problem hashing \"" + input + "\" " + e.getMessage(), e);
            }
        } else {
            Timber.e("hash called with null input byte[]");
        }
        return null;
    }

    /**
     * Hashes the DER-encoded signing certificate with SHA1, giving 20 bytes formatted as uppercase
     * hex pairs joined by colons; any exception, including a missing certificate, is logged and
     * null is returned.
     */
    public static String getSigningKeyFingerprint(Context context) {
        String fingerPrint = null;

        try {
            byte[] cert = getSigningKeyCertificate(context);

            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);

            fingerPrint = byte2HexFormatted(publicKey);
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return fingerPrint;
    }

    /**
     * Uses only the first signature, parsed as X.509 and re-encoded; returns null when there are
     * no signatures or parsing fails.
     */
    private static byte[] getSigningKeyCertificate(Context context) {
        byte[] signingKeyCertificate = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo =
                    pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = pinfo.signatures;

            if (signatures != null && signatures.length >= 1) {
                byte[] cert = signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(cert);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                X509Certificate c =
                        (X509Certificate) cf.generateCertificate(input);

                signingKeyCertificate = c.getEncoded();
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return signingKeyCertificate;
    }

    /**
     * For bytes 0x0A and -85 the result is "0A:AB", with no colon after the last pair.
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so -85 gives "ffffffab"; the next lines pad
            // one-digit values with a leading zero and keep only the last two digits.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * Gives one Base64 SHA-256 digest per signature of the named package, in signature order; an
     * unknown package name returns an empty list.
     */
    public static List<String> calcApkCertificateDigests(Context context,
                                                         String packageName) {
        List<String> digests = new ArrayList<>();

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return digests;
        }

        for (Signature sig : packageInfo.signatures) {
            try {
                MessageDigest mda = MessageDigest.getInstance("SHA-256");
                mda.update(sig.toByteArray());
                // NO_WRAP keeps each digest on one line, 44 characters for 32 bytes.
                String digest = Base64.encodeToString(mda.digest(), Base64.NO_WRAP);
                digests.add(digest);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return digests;
    }

    /**
     * Base64 of the SHA-256 of the installed APK file at getPackageCodePath.
     */
    public static String calcApkDigest(Context context) {
        return Base64.encodeToString(getApkFileDigest(context), Base64.NO_WRAP);
    }

    private static long getApkFileChecksum(Context context) {
        String path = context.getPackageCodePath();
        Long chksum = null;

        try {
            FileInputStream fis = new FileInputStream(new File(path));

            CRC32 chkSum = new CRC32();

            // The CRC32 is updated as bytes pass through the stream; the empty loop only drains
            // the file so the checksum covers all of it.
            CheckedInputStream cis = new CheckedInputStream(fis, chkSum);
            byte[] buff = new byte[80];

            while (cis.read(buff) >= 0) ;

            chksum = chkSum.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chksum;
    }

    private static byte[] getApkFileDigest(Context context) {
        // Path to apk.
        String path = context.getPackageCodePath();
        byte[] digest = null;
        try {
            // Any failure while opening or reading the APK is printed and leaves the digest null.
            digest = getDigest(new FileInputStream(path), "SHA-256");
        } catch (Throwable e) {
            e.printStackTrace();

        }
        return digest;
    }

    /**
     * Reads the stream to its end through a DigestInputStream, which feeds every chunk into the
     * digest, and closes the stream in the finally block even when a read fails.
     */
    public static byte[] getDigest(InputStream inputStream,
                                   String algorithm) throws Throwable {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        try {
            DigestInputStream dis = new DigestInputStream(inputStream, messageDigest);
            byte[] buffer = new byte[BUFFER_SIZE];
            while (dis.read(buffer) != -1) {
            }
            dis.close();
        } finally {
            inputStream.close();
        }
        // digest() is taken only after the whole stream has been consumed, so it covers every byte
        // read.
        byte[] digest = messageDigest.digest();
        return digest;
    }
}
