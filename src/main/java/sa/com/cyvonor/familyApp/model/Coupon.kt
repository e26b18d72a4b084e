package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("code") val code: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("description") val description: String?
)
