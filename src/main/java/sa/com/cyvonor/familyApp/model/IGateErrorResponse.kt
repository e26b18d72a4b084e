package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed call; callers use the first message only.
 */
data class IGateErrorResponse(
    @SerializedName("errorMessages") val errorMessages: List<IGateError>?
)
