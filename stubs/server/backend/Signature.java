/*
 * Stand-in for the app's REST backend: the server side of the app's request signing
 * (domain/network/util/ApiUtil). It checks the x-igate-client and Date headers and decrypts the
 * RSA-encrypted credentials with the stand-in's own private key.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Signature {
    /** The HMAC key the app signs with (the placeholder literal in ApiUtil.createSignatureString). */
    static final String HMAC_SECRET = "YOUR_HMAC_SECRET_KEY";
    private static final String USER_AGENT = "Android-STCFamily";
    /** How far the Date header may be from this machine's clock. */
    private static final long MAX_SKEW_MILLIS = 15 * 60 * 1000;

    final String publicKeyBase64;
    private final PrivateKey privateKey;

    Signature(Path keyFile) throws Exception {
        Properties keys = new Properties();
        keys.load(Files.newBufferedReader(keyFile, StandardCharsets.UTF_8));
        publicKeyBase64 = keys.getProperty("public").trim();
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("private").trim())));
    }

    /**
     * Checks a request the way ApiUtil signs it and returns the credentials part of the
     * x-igate-client value (the text after the 64 signature characters; empty when the request
     * carries none).
     *
     * @param rawPath  the request path as sent (still percent-encoded)
     * @param rawQuery the query as sent, or null
     * @param pathLanguage the {language} path segment, used when no Accept-Language is sent (OTP)
     */
    String verify(String method, String rawPath, String rawQuery, String acceptLanguage, String date,
                  String client, String pathLanguage) {
        if (client == null || date == null) {
            throw ApiError.unauthorized("missing signature headers");
        }
        // ApiUtil joins the fields with a single backslash: sig+cred, content-type, host, useragent, version.
        String[] fields = client.split("\\\\", -1);
        String normalized = rawPath;
        if (rawQuery != null && !rawQuery.isEmpty()) {
            normalized = normalized + "?" + rawQuery;
        }
        String version = normalized.contains("v3.0") ? "v3.0" : normalized.contains("v2.0") ? "v2.0" : "v1.0";
        if (fields.length != 5 || fields[0].length() < 64
                || !fields[1].equals("content-type:text/json")
                || !fields[2].equals("host:x-igate-API")
                || !fields[3].startsWith("useragent:" + USER_AGENT + "/")
                || !fields[4].equals("version:" + version)) {
            throw ApiError.unauthorized("malformed x-igate-client header");
        }
        long sent = parseHeaderDate(date);
        if (Math.abs(System.currentTimeMillis() - sent) > MAX_SKEW_MILLIS) {
            throw ApiError.unauthorized("Date header too far from the server clock: " + date);
        }
        String language = acceptLanguage != null ? acceptLanguage : pathLanguage;
        String signed = method + normalized + language + date + USER_AGENT + version + method;
        byte[] expected = hmacHex(signed).getBytes(StandardCharsets.US_ASCII);
        byte[] given = fields[0].substring(0, 64).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(expected, given)) {
            throw ApiError.unauthorized("bad signature for " + signed);
        }
        return fields[0].substring(64);
    }

    /** Decrypts a value the app made with ApiUtil.encryptString (RSA/ECB/PKCS1Padding, Base64). */
    String decrypt(String base64) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(rsa.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    static String hmacHex(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's header timestamp (util/DateUtil.formatHeaderTimestamp): English names, GMT. */
    static long parseHeaderDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        format.setLenient(false);
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            throw ApiError.unauthorized("bad Date header: " + date);
        }
    }
}
