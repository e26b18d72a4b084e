/*
 * Gson mapping that exposes the JSON key requestStatus as the status property.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class RequestStatus(
        @SerializedName("requestStatus")
        val status: String
)
