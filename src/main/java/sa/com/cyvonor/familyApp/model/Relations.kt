/*
 * Gson mapping of a code and value pair read from JSON.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Relations(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
