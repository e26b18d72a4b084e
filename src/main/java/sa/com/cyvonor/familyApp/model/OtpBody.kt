package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of the OTP check: the id of the OTP that was sent, then the code the user typed.
 */
data class OtpBody(
    @SerializedName("otpId") val otpId: String,
    @SerializedName("otpCode") val otpCode: String
)
