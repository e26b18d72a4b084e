/*
 * Gson wrapper holding the list of Dependents under the key dependents.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class FamilyMemberResponse(
    @SerializedName("dependents")
    val dependents: List<Dependents>
)
