/*
 * Runs fingerprint authentication tied to a keystore key. The constructor fetches the keyguard and
 * fingerprint services and generates an AES key that requires user authentication. If that works,
 * it wraps an encrypting cipher in a CryptoObject. authFingerprint starts a scan, and the
 * AuthenticationCallback overrides pass its outcome to the caller's Callback methods, while
 * cancelSignal stops the scan in progress. Setup failures call onFingerprintNotAvailable, possibly
 * while the constructor is still running.
 */
package sa.com.cyvonor.familyApp.util.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import sa.com.cyvonor.familyApp.R;

import timber.log.Timber;

public class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {

    private Context appContext;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    /**
     * Replaced on each authFingerprint call, because a cancelled signal stays cancelled and cannot
     * start a new scan.
     */
    private CancellationSignal cancellationSignal = new CancellationSignal();
    /**
     * Stays null when key or cipher setup fails, and the scan then runs without a crypto object.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private static final String KEY_NAME = "iGateFingerprintKeyName$321!";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";

    private Callback callback;


    public FingerprintAuthHelper(Context context, Callback callback) {
        this.appContext = context;
        this.callback = callback;
        // The callback is assigned first because init can already report failures through it.
        init();
    }

    private void init() {
        keyguardManager = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager) appContext.getSystemService(
          Context.FINGERPRINT_SERVICE);
        if (initKeyStoreValid()) {
            if (initCipherValid()) {
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
            }
        }
    }

    /**
     * Unsupported hardware returns false without a callback; only a KeyStoreException reports
     * unavailability.
     */
    private boolean initKeyStoreValid() {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_NAME);
            if (isFingerprintSupported()) {
                // generateKey reports its own failures, but this method still returns true
                // afterwards, so initCipherValid runs and may report a second time.
                generateKey();
            } else {
                return false;
            }
            return true;
        } catch (KeyStoreException e) {
            Timber.e(e);
            callback.onFingerprintNotAvailable();
        }
        return false;
    }

    private boolean initCipherValid() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties
              .BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The Android keystore must be loaded before getKey can look up the alias.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            // The key needs user authentication, so this cipher can only encrypt after a
            // fingerprint scan succeeds through the CryptoObject.
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | CertificateException |
          IOException | UnrecoverableKeyException | KeyStoreException | InvalidKeyException e) {
            Timber.e(e);
            callback.onFingerprintNotAvailable();
            return false;
        }
        return true;
    }

    public boolean isKeyguardSecure() {
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Needs API 23 or later, fingerprint hardware and at least one enrolled finger, and is checked
     * again on every call.
     */
    public boolean isFingerprintSupported() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
          fingerprintManager != null && fingerprintManager
          .isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints());
    }

    public void authFingerprint() {
        cancellationSignal = new CancellationSignal();
        if (isFingerprintSupported()) {
            fingerprintManager
              .authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        } else {
            // Only a toast is shown here, and no Callback method is called.
            Toast.makeText(appContext, "Register a Fingerprint First", Toast.LENGTH_LONG).show();
        }
    }

    @TargetApi(23)
    private void generateKey() {
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_NAME);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            Timber.e(e);
            callback.onFingerprintNotAvailable();
        }
        try {
            keyStore.load(null);
            // The block mode and padding must match the transformation in initCipherValid, or
            // cipher.init rejects the key.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties
              .PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
              .setUserAuthenticationRequired(true)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
              .build());
            keyGenerator.generateKey();
        } catch (CertificateException | IOException | NoSuchAlgorithmException |
          InvalidAlgorithmParameterException e) {
            Timber.e(e);
            callback.onFingerprintNotAvailable();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // Cancellation is reported as such. Any other error (lockout, timeout, hardware) also ends
        // the authentication, so the fingerprint is reported as not available.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            callback.onFingerprintAuthCanceled();
        } else {
            callback.onFingerprintNotAvailable();
        }
    }

    /**
     * Help hints go to the superclass only and never reach the Callback.
     */
    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        callback.onFingerprintAuthenticated();
    }

    /**
     * Called for a finger that is read but not recognised. The scan keeps running, so a later
     * attempt can still succeed.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        callback.onFingerprintAuthFailed();
    }

    /**
     * The platform returns null when the keyguard is not secure, so callers can check
     * isKeyguardSecure first.
     */
    public Intent getLockScreenIntent(Context context) {
        return keyguardManager.createConfirmDeviceCredentialIntent(context.getString(
          R.string.title_authenticate), context.getString(R.string.message_authenticate));
    }

    /**
     * Cancels the signal of the latest scan, or the constructor's unused signal if no scan has
     * started.
     */
    public void cancelSignal() {
        cancellationSignal.cancel();
    }

    /**
     * Receives the outcomes of setup and scanning, and calls can arrive while the helper is still
     * being constructed.
     */
    public interface Callback {
        void onFingerprintAuthenticated();
        void onFingerprintAuthCanceled();
        void onFingerprintAuthFailed();
        void onFingerprintNotAvailable();
    }

}
