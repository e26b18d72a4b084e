/*
 * Parses the decoded SafetyNet attestation JSON payload into a GoogleSafetyNetResponse. Each field
 * is read only when its key is present, so absent keys leave it null, an empty array, or false.
 * Any JSONException from malformed text or a value that cannot be converted ends parsing, is
 * logged, and yields null rather than a partial object. JvmName fixes the Java-facing class name.
 */
@file:JvmName("GoogleSafetyNetResponseKt")

package sa.com.cyvonor.familyApp.model

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

fun googleSafetyNetResponseFromJson(json: String) : GoogleSafetyNetResponse? {
    try {
        val jsonObject = JSONObject(json)
        var nonce: String? = null
        var apkPackageName: String? = null
        var apkDigestSha256: String? = null
        // Empty by default so the non-null array field is set even when the key is missing.
        var apkCertificateDigestSha256: Array<String> = Array<String>(0){ "" }
        if (jsonObject.has("nonce")) {
            nonce = jsonObject.getString("nonce")
        }
        if (jsonObject.has("apkCertificateDigestSha256")) {
            var apkCertificateDigestSha256List : List<String>? = null
            val jsonArray =
                jsonObject.getJSONArray("apkCertificateDigestSha256")
            if (jsonArray != null) {
                // Copies each element by index, keeping the order from the JSON array.
                apkCertificateDigestSha256List = MutableList(
                    jsonArray.length()
                ) { i: Int ->
                    jsonArray.getString(
                        i
                    )
                }
            }
            if (apkCertificateDigestSha256List != null) apkCertificateDigestSha256 =
                apkCertificateDigestSha256List.toTypedArray()
        }
        if (jsonObject.has("apkDigestSha256")) {
            apkDigestSha256 = jsonObject.getString("apkDigestSha256")
        }
        if (jsonObject.has("apkPackageName")) {
            apkPackageName = jsonObject.getString("apkPackageName")
        }
        val basicIntegrity: Boolean? = if (jsonObject.has("basicIntegrity")) {
            jsonObject.getBoolean("basicIntegrity")
        }else null
        val ctsProfileMatch: Boolean? = if (jsonObject.has("ctsProfileMatch")) {
            jsonObject.getBoolean("ctsProfileMatch")
        }else null
        var timestampMs: Long? = null
        if (jsonObject.has("timestampMs")) {
            timestampMs = jsonObject.getLong("timestampMs")
        }

        var advice: String? = null
        if (jsonObject.has("advice")) {
            advice = jsonObject.getString("advice")
        }
        // A missing ctsProfileMatch or basicIntegrity becomes false, so absence reads as a failed
        // check.
        return GoogleSafetyNetResponse(
            nonce,
            timestampMs,
            apkPackageName,
            apkDigestSha256,
            ctsProfileMatch ?: false,
            apkCertificateDigestSha256,
            basicIntegrity ?: false,
            advice
        )
    }catch (jsonException : JSONException){
        // Logs the parse failure; returning null tells the caller no payload was obtained.
        Timber.e("problem parsing decodedJWTPayload:" + jsonException.message ,jsonException)
        return null
    }
}
