/*
 * Wraps a list of Partners under the JSON key "partners"; may be null.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class PartnersResponse(
    @SerializedName("partners") val partners: List<Partners>?
)
