/*
 * Runs the fingerprint helper against Robolectric's shadow fingerprint manager and records each
 * callback as a short string, so each test can compare the exact order of events. One test follows
 * a failed read, a successful read, a lockout and a cancel. The other shows that without an
 * enrolled fingerprint no scan starts and a toast asks the user to register one. The sensor and
 * recorder helpers give each test its shadow and its callback.
 */
package sa.com.cyvonor.familyApp.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.util.fingerprint.FingerprintAuthHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @Test
    public void callbackHearsScansAndCancelAsTheHelperMapsThem() {
        Activity caller = Screens.launch();
        // The shadow comes from the same activity the helper is built with, so settings made on it
        // are what the helper sees.
        ShadowFingerprintManager sensor = sensor(caller);
        sensor.setIsHardwareDetected(true);
        // Detected hardware plus one enrolled fingerprint is what makes isFingerprintSupported
        // true below. The second test leaves the enrolment out.
        sensor.setDefaultFingerprints(1);
        List<String> heard = new ArrayList<>();

        FingerprintAuthHelper helper = new FingerprintAuthHelper(caller, recorder(heard));
        // Robolectric has no "AndroidKeyStore"; the helper maps the KeyStoreException to "not available".
        assertEquals(Collections.singletonList("not available"), heard);
        // Cleared so the scan events below are compared on their own.
        heard.clear();

        assertTrue(helper.isFingerprintSupported());
        helper.authFingerprint();
        sensor.authenticationFails();
        // The shadow delivers these reads to the pending authenticate call, so the failure and
        // then the success appear in that order.
        sensor.authenticationSucceeds();
        assertEquals(Arrays.asList("failed", "authenticated"), heard);

        // A lockout ends the scan as "not available"; after the caller cancels, the platform reports FINGERPRINT_ERROR_CANCELED.
        helper.authFingerprint();
        // The error codes are passed to the helper directly. The lockout code maps to "not
        // available".
        helper.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts");
        helper.authFingerprint();
        helper.cancelSignal();
        helper.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "Cancelled");
        // Each of the four events was reported once and in order. Restarting the scan added no
        // extra callback.
        assertEquals(Arrays.asList("failed", "authenticated", "not available", "canceled"), heard);
    }

    @Test
    public void withoutAnEnrolledFingerprintNoScanStarts() {
        Activity caller = Screens.launch();
        ShadowFingerprintManager sensor = sensor(caller);
        sensor.setIsHardwareDetected(true);
        List<String> heard = new ArrayList<>();
        FingerprintAuthHelper helper = new FingerprintAuthHelper(caller, recorder(heard));
        // The constructor's KeyStore mapping has already added "not available". Clearing it leaves
        // only what the scan attempt causes.
        heard.clear();

        assertFalse(helper.isFingerprintSupported());
        helper.authFingerprint();
        assertEquals("Register a Fingerprint First", ShadowToast.getTextOfLatestToast());
        try {
            // The shadow throws IllegalStateException when no authenticate call is pending, which
            // proves that none was started. The recorder must then still be empty.
            sensor.authenticationSucceeds();
            fail("a scan was started");
        } catch (IllegalStateException expected) {
            assertTrue(heard.isEmpty());
        }
    }

    private static ShadowFingerprintManager sensor(Context context) {
        // Shadow.extract returns the Robolectric shadow behind the real FingerprintManager
        // instance.
        return Shadow.extract(context.getSystemService(Context.FINGERPRINT_SERVICE));
    }

    private static FingerprintAuthHelper.Callback recorder(List<String> heard) {
        return new FingerprintAuthHelper.Callback() {
            @Override
            public void onFingerprintAuthenticated() {
                heard.add("authenticated");
            }

            @Override
            public void onFingerprintAuthCanceled() {
                heard.add("canceled");
            }

            @Override
            public void onFingerprintAuthFailed() {
                heard.add("failed");
            }

            @Override
            public void onFingerprintNotAvailable() {
                heard.add("not available");
            }
        };
    }
}
