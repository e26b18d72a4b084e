package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are decimal degrees as text, e.g. "24.7136".
 */
data class Branches(
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNo") val phoneNo: String?,
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
