package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * The ids of the user's favourite offers.
 */
data class UserFavoriteResponse(
    @SerializedName("favoritesList") val favoritesList: List<String>?
)
