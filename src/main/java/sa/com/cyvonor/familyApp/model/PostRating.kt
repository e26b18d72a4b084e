package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * The rating goes out as text, e.g. "4.5".
 */
data class PostRating(
    @SerializedName("rating") val rating: String
)
