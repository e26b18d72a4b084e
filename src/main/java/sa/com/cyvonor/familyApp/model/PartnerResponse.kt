/*
 * Wraps a single Partners object under the JSON key "partner"; null when absent.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class PartnerResponse(
    @SerializedName("partner") val partner: Partners?
)
