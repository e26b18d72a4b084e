/*
 * Code/value pair for one gender option, mapped by Gson.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Genders(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
