package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Public content used by registration: the subsidiaries whose codes are accepted email domains.
 */
data class Content(
    @SerializedName("subsidiaries")
    val subsidiaries: List<Subsidiaries>?
)
