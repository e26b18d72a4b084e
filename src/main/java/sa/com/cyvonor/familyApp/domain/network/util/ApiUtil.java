package sa.com.cyvonor.familyApp.domain.network.util;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

import sa.com.cyvonor.familyApp.model.OtpBody;
import sa.com.cyvonor.familyApp.util.DateUtil;
import sa.com.cyvonor.familyApp.util.NetworkUtil;

import timber.log.Timber;

/**
 * Class responsible for building authentication API headers
 */
public class ApiUtil {
    private static final String API_ACCEPT_LANGUAGE = "Accept-Language";
    /**
     * This appears only inside the x-igate-client value, as "host:x-igate-API". It is never sent
     * as a Host header.
     */
    private static final String API_HEADER_HOST_VALUE = "x-igate-API";
    private static final String API_HEADER_DATE = "Date";
    private static final String API_HEADER_XGATE_CLIENT = "x-igate-client";
    private static final String API_HEADER_CONTENT_TYPE = "content-type";
    private static final String API_HEADER_CONTENT_TYPE_VALUE = "text/json";
    private static final String API_USER_AGENT_VALUE = "Android-STCFamily";
    /**
     * This is the device's Android release, for example "13", giving
     * "useragent:Android-STCFamily/13". The signed string uses only API_USER_AGENT_VALUE, without
     * this release.
     */
    private static final String API_USER_AGENT_VERSION_VALUE = Build.VERSION.RELEASE;
    private static final String ENCRYPTION_KEY_ALGORITHM = "RSA";
    private static final String ENCRYPTION_CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    /**
     * A single backslash separates the fields of the x-igate-client value. Base64 and hex never
     * contain it.
     */
    private static final String DIVIDER_VALUE = "\\";
    private static final String HASHING_ALGORITHM = "HmacSHA256";

    /**
     * Add the authentication headers to the request
     *
     * @param locale Locale instance
     * @return Request instance
     */

    public static Request addAuthenticationHeaders(Request request, Locale locale) {
        // One instant feeds both the Date header and the signed timestamp, so the two always
        // agree.
        Date now = new Date();

        try {
            return request.newBuilder()
                    .addHeader(API_ACCEPT_LANGUAGE, locale.getLanguage())
                    .addHeader(API_HEADER_CONTENT_TYPE, API_HEADER_CONTENT_TYPE_VALUE)
                    .addHeader(API_HEADER_DATE, DateUtil.formatHeaderTimestamp(now))
                    .addHeader(API_HEADER_XGATE_CLIENT, createXGateHeaderValue(request, now, null, null, locale))
                    .build();
        } catch (IOException | NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException | NoSuchPaddingException | BadPaddingException | NoSuchProviderException | IllegalBlockSizeException e) {
            // Every header value is computed before build(), so on any failure the request goes
            // out unchanged, with none of these headers.
            Timber.e(e);
        }
        return request;
    }

    /**
     * Create the x-gate Headers requires for login request
     *
     * @param username username
     * @param password password
     * @param locale   Locale
     * @return Map of the headers
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws NoSuchProviderException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeySpecException
     */
    public static Map<String, String> createLoginHeaders(String username, String password, Locale locale) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, NoSuchProviderException, IllegalBlockSizeException,
            InvalidKeySpecException {
        // The same instant is used for the signature and for the Date header below.
        Date now = new Date();

        String url = NetworkUtil.getBaseUrl() + "igate/v1.0/{language}/private/users/{email}/login";
        // The template is filled by plain text replacement, and then every "/dev" is removed. The
        // request defaults to GET, matching LoginService.logUserIn.
        url = url.replace("{email}", username).replace("{language}", locale.getLanguage()).replace("/dev", "");
        Request request = new Request.Builder()
                .url(url)
                .build();

        // The caller passes this map through @HeaderMap, and Retrofit adds each entry to the login
        // call.
        Map<String, String> header = new HashMap<>();
        header.put(API_ACCEPT_LANGUAGE, locale.getLanguage());
        header.put(API_HEADER_XGATE_CLIENT, createXGateHeaderValue(request, now, username, password, locale));
        header.put(API_HEADER_DATE, DateUtil.formatHeaderTimestamp(now));
        header.put(API_HEADER_CONTENT_TYPE, API_HEADER_CONTENT_TYPE_VALUE);

        return header;
    }


    public static Map<String, String> createOTPHeaders(String username, String password, Locale locale, OtpBody otpBody) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, NoSuchProviderException, IllegalBlockSizeException,
            InvalidKeySpecException {
        Date now = new Date();
        // The signature covers the method, path and query, never the body.
        String url = NetworkUtil.getBaseUrl() + "igate/v1.0/{language}/private/users/{email}/validateLogin";
        url = url.replace("{email}", username).replace("{language}", locale.getLanguage()).replace("/dev", "");
        // The body is there only to make this a PUT, matching LoginService.submitOTP.
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(otpBody)))
                .build();

        // Unlike the login headers, this map has no Accept-Language entry.
        Map<String, String> header = new HashMap<>();
        header.put(API_HEADER_XGATE_CLIENT, createXGateHeaderValue(request, now, username, password, locale));
        header.put(API_HEADER_DATE, DateUtil.formatHeaderTimestamp(now));
        header.put(API_HEADER_CONTENT_TYPE, API_HEADER_CONTENT_TYPE_VALUE);

        return header;
    }

    /**
     * Create the x-gate header value
     *
     * @param request  Request to be sent
     * @param date     Date instance
     * @param username username
     * @param password password
     * @param locale   Locale instance
     * @return String
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws NoSuchProviderException
     * @throws InvalidKeySpecException
     */
    public static String createXGateHeaderValue(Request request, Date date, String username,
                                                String password, Locale locale) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException,
            NoSuchProviderException, NoSuchPaddingException {
        StringBuilder stringBuilder = new StringBuilder(createSignatureString(request, date, locale));
        // Credentials are added only when both are non-empty. addAuthenticationHeaders passes null
        // for both, so the signature is followed directly by the divider.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            stringBuilder.append(encryptString(username + ":" + password));
            stringBuilder.append(DIVIDER_VALUE);
        } else {
            stringBuilder.append(DIVIDER_VALUE);
        }
        stringBuilder.append(API_HEADER_CONTENT_TYPE + ":" + API_HEADER_CONTENT_TYPE_VALUE);
        stringBuilder.append(DIVIDER_VALUE);
        stringBuilder.append("host:" + API_HEADER_HOST_VALUE);
        stringBuilder.append(DIVIDER_VALUE);
        stringBuilder.append("useragent:" + API_USER_AGENT_VALUE + "/" + API_USER_AGENT_VERSION_VALUE);
        stringBuilder.append(DIVIDER_VALUE);
        // This is derived from the same URL as the signature, so both carry the same version.
        stringBuilder.append("version:" + getAPIVersionFromRequestUrl(request));
        return stringBuilder.toString();
    }

    /**
     * Create the signature string based on the data present in the client
     *
     * @param request  request to be sent
     * @param date     Date instance representing the time
     * @return String
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    private static String createSignatureString(Request request, Date date, Locale locale) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException {

        // This is the HMAC key. The verifying side must use the same UTF-8 bytes.
        String secretKey = "YOUR_HMAC_SECRET_KEY";
        StringBuilder sb = new StringBuilder();
        // The fields are joined with no separators, in a fixed order, with the method both first
        // and last. Moving any field changes the hash.
        sb.append(request.method());
        sb.append(getNormalizedURL(request));
        sb.append(locale.getLanguage());
        sb.append(DateUtil.formatHeaderTimestamp(date));
        sb.append(API_USER_AGENT_VALUE);
        sb.append(getAPIVersionFromRequestUrl(request));
        sb.append(request.method());

        return getStringHash(sb.toString(), secretKey);
    }

    /**
     * Get the version of the API from the url requested
     *
     * @param request request instance
     * @return String
     */
    private static String getAPIVersionFromRequestUrl(Request request) {
        // The version defaults to v1.0, and v3.0 is tested before v2.0. The search covers the
        // whole normalized URL, including the query.
        String version = "v1.0";
        if (getNormalizedURL(request).contains("v3.0")) {
            version = "v3.0";
        } else if (getNormalizedURL(request).contains("v2.0")) {
            version = "v2.0";
        }
        return version;
    }

    /**
     * Get normalized url
     *
     * @param request Request instance
     * @return String
     */
    private static String getNormalizedURL(Request request) {
        String uri = request.url().encodedPath();
        // Only when the path starts with /dev is every "/dev" removed. For example,
        // "/dev/igate/v1.0/en/public/content" is signed as "/igate/v1.0/en/public/content".
        if (!TextUtils.isEmpty(uri) && uri.startsWith("/dev")) {
            uri = uri.replace("/dev", "");
        }
        String query = request.url().encodedQuery();

        // The encoded forms are used, as sent. "?" is added only when the query is non-empty.
        return !TextUtils.isEmpty(query) ? uri + "?" + query : uri;
    }

    /**
     * Encrypt the username/password string
     *
     * @param str String to be encrypted
     * @return String
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws NoSuchProviderException
     */
    public static String encryptString(String str) throws InvalidKeySpecException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            UnsupportedEncodingException, NoSuchProviderException {
        Timber.e("Encrypting values");

        // The API key must be Base64 of an X.509 DER public key. A malformed key throws
        // InvalidKeySpecException.
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(
                Base64.decodeBase64(NetworkUtil.getApiKey().getBytes(StandardCharsets.UTF_8)));

        // Public Key
        PublicKey pubKey = KeyFactory.getInstance(ENCRYPTION_KEY_ALGORITHM).generatePublic(pubKeySpec);

        // Cipher is not thread safe
        Cipher rsa = Cipher.getInstance(ENCRYPTION_CIPHER_ALGORITHM);

        // Rsa encryption of the string
        rsa.init(Cipher.ENCRYPT_MODE, pubKey);
        // PKCS#1 padding limits the input to the key size in bytes minus 11, for example 245 bytes
        // for a 2048-bit key. A longer UTF-8 "username:password" throws IllegalBlockSizeException.
        byte[] input = str.getBytes(StandardCharsets.UTF_8);
        // With a 2048-bit key, the 256 cipher bytes become 344 Base64 characters. The padding is
        // random, so the output differs on every call.
        byte[] cipherText = Base64.encodeBase64(rsa.doFinal(input));
        return new String(cipherText, StandardCharsets.UTF_8);
    }

    /**
     * Get the hash string
     *
     * @param secretKey secretKey
     * @return String
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    private static String getStringHash(String str, String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException {
        // The key is the UTF-8 bytes of the secret string.
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), HASHING_ALGORITHM);

        Mac mac = Mac.getInstance(HASHING_ALGORITHM);
        mac.init(key);

        byte[] bytes = mac.doFinal(str.getBytes(StandardCharsets.UTF_8));
        // The 32 HMAC-SHA256 bytes become 64 lower-case hex characters.
        return new String(Hex.encodeHex(bytes));
    }

    /**
     * method to check if the request called is a login or a otp request
     *
     * @param request request method that is called
     * @return boolean {isLoginOrValidateLogin}
     */
    public static boolean isLoginOrOTPRequest(Request request) {
        // This is a plain substring test on the whole URL text, host and query included. Any URL
        // containing "/login" or "/validateLogin" anywhere matches.
        return request.url() != null
                && (request.url().toString().contains("/login")
                || request.url().toString().contains("/validateLogin")
                || request.url().toString().contains("login/validate"));
    }

}
