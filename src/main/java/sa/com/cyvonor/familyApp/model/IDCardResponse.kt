package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper response holding an ID card.
 */
data class IDCardResponse(
    @SerializedName("idCard") val idCard: IDCard?
)
