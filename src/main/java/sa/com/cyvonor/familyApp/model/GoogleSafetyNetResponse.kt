/*
 * Decoded SafetyNet attestation payload; the two integrity flags are non-null, so the parser
 * defaults missing ones to false.
 */
package sa.com.cyvonor.familyApp.model

data class GoogleSafetyNetResponse(
        val nonce: String?,
        val timestampMs: Long?,
        val apkPackageName: String?,
        val apkDigestSha256: String?,
        val ctsProfileMatch: Boolean,
        val apkCertificateDigestSha256: Array<String>,
        val basicIntegrity: Boolean,
        val advice : String?)
