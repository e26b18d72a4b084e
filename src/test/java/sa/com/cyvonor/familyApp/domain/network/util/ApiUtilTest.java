package sa.com.cyvonor.familyApp.domain.network.util;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiUtilTest {

    /** A server recomputes the x-igate-client signature from the method, path, query, language and Date. */
    @Test
    public void signedHeaderMatchesWhatTheServerRecomputes() throws Exception {
        Request request = ApiUtil.addAuthenticationHeaders(
                new Request.Builder().url("https://mobile-api.example/dev/igate/v2.0/ar/public/content?x=1").build(),
                new Locale("ar"));

        String date = request.header("Date");
        String[] fields = request.header("x-igate-client").split("\\\\");
        String signed = "GET" + "/igate/v2.0/ar/public/content?x=1" + "ar" + date + "Android-STCFamily" + "v2.0" + "GET";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("YOUR_HMAC_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));

        assertEquals(new String(Hex.encodeHex(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)))), fields[0]);
        assertEquals("content-type:text/json", fields[1]);
        assertEquals("version:v2.0", fields[fields.length - 1]);
        assertEquals("ar", request.header("Accept-Language"));
    }
}
