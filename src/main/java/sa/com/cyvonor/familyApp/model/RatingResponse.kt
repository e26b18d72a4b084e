/*
 * Gson wrapper mapping the JSON key rating onto a Rating summary.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName("rating")
    var rating: Rating
)
