/*
 * Holds one nationality's id and name as parsed by Gson.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Nationalities(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
