/*
 * Request body that pairs a mobile number with a user type given as plain text.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class ValidateRegistrationBody(
    @SerializedName("mobile") val mobileNo: String,
    @SerializedName("userType") val userType: String
)
