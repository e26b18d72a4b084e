package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * The code is compared with the domain of the email entered at registration.
 */
data class Subsidiaries(
    @SerializedName("code")
    val code: String?
)
