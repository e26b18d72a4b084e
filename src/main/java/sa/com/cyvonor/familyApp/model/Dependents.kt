/*
 * Gson model of one dependent, with name, email and relation as sent; any may be null.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Dependents(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("relation")
    val relation: String?
)
