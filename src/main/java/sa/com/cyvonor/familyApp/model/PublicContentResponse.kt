/*
 * Gson-mapped wrapper holding the nullable content object from a JSON response.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class PublicContentResponse(
        @SerializedName("content")
        val content: Content?
)
