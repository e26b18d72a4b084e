/*
 * Gson model of a user referenced by an inbox item: three name parts and an email, each possibly
 * null.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class InboxItemUserRef(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("familyName")
    val familyName: String?,
    @SerializedName("email")
    val email: String?
)
