/*
 * Gson-mapped coupon of an offer. It is Serializable like Details, which holds it.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupon(
    @SerializedName("code") val code: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("description") val description: String?
) : Serializable
