/*
 * Holds the fields of a user registration request. Gson maps each property to a differently named
 * JSON key, so renaming a Kotlin property does not change the wire format.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, including the relation id, OTP code and OTP id, so callers
 * must pass a value even when it is blank.
 */
data class UserRegistrationBody(
    @SerializedName("type") val userType: String,
    @SerializedName("firstNameEn")  val nameEn: String ,
    @SerializedName("fourthNameEn") val surNameEn: String,
    @SerializedName("firstNameAr")  val nameAr: String ,
    @SerializedName("fourthNameAr") val surNameAr: String,
    @SerializedName("relation") val selectedRelationId: String,
    @SerializedName("email") val emailAddress: String,
    @SerializedName("mobile") val mobileNo: String,
    @SerializedName("empEmail") val relativeEmail: String,
    @SerializedName("otpCode") val otpCode: String,
    @SerializedName("otpId") val otpId: String
)
