package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the login call. The Authorization token comes in the response header, not here.
 */
data class UserInformationResponse(
    @SerializedName("userInformation") val userInformation: UserInformation?
)
