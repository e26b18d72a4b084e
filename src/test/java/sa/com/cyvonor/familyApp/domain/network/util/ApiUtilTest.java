/*
 * Checks two network helpers under Robolectric without a server. The request signer is checked by
 * recomputing its HMAC-SHA256 header independently. The error-handling observer is checked by
 * feeding it an error response whose body is HTML, not JSON.
 */
package sa.com.cyvonor.familyApp.domain.network.util;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingObserver;
import sa.com.cyvonor.familyApp.model.IGateError;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiUtilTest {

    /** A server recomputes the x-igate-client signature from the method, path, query, language and Date. */
    @Test
    public void signedHeaderMatchesWhatTheServerRecomputes() throws Exception {
        // Signs a GET request for an Arabic locale. The Date header is read back below because it
        // is part of the signed text.
        Request request = ApiUtil.addAuthenticationHeaders(
                new Request.Builder().url("https://mobile-api.example/dev/igate/v2.0/ar/public/content?x=1").build(),
                new Locale("ar"));

        String date = request.header("Date");
        // The header's fields are separated by single backslashes, and the regex needs four of
        // them in Java source to match one.
        String[] fields = request.header("x-igate-client").split("\\\\");
        // Joins the signed parts with no separators. They are the method, the path with its query,
        // the language, the Date header, the client id, the API version, and the method again. The
        // path loses its first segment: /dev/igate/... becomes /igate/....
        String signed = "GET" + "/igate/v2.0/ar/public/content?x=1" + "ar" + date + "Android-STCFamily" + "v2.0" + "GET";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("YOUR_HMAC_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));

        // The first field must equal the lowercase hex digest. Only fields[1] and the last field
        // are checked after it, so fields in between do not affect this test.
        assertEquals(new String(Hex.encodeHex(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)))), fields[0]);
        assertEquals("content-type:text/json", fields[1]);
        assertEquals("version:v2.0", fields[fields.length - 1]);
        assertEquals("ar", request.header("Accept-Language"));
    }

    /** A proxy's HTML error page is no error list: the observer still reports an API error. */
    @Test
    public void errorPageThatIsNotJsonReachesOnApiError() {
        List<IGateError> heard = new ArrayList<>();
        // A 502 whose body is an HTML page. No error list can be parsed from it, yet the observer
        // must still report an API error.
        Observable.just(Response.<Void>error(502, ResponseBody.create(MediaType.get("text/html"), "<html>Bad gateway</html>")))
                .subscribe(new IGateErrorHandlingObserver<Void>(new CompositeDisposable()) {
                    @Override
                    protected void onNextSuccess(Void nothing) {
                    }

                    @Override
                    protected void onAPIError(IGateError error) {
                        heard.add(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // singletonList(null) means exactly one onAPIError call, with a null argument. A second
        // call, or a parsed non-null error, fails the check.
        assertEquals(Collections.singletonList(null), heard);
    }
}
