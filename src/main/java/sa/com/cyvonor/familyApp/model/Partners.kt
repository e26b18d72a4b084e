package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * A partner of the offers and its branches. The id is the partnerId of an OffersItem.
 */
data class Partners(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNo") val phoneNo: String?,
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("branches") val branches: List<Branches>?
)
