/*
 * Gson mapping of an offer's rating summary; the average and the total are both kept as strings.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("averageRating")
    var averageRating: String,
    @SerializedName("offerId")
    var offerId: String,
    @SerializedName("totalRatings")
    var totalRatings: String
)
