package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The type is a MIME type, such as "image/png" or "application/pdf".
 */
data class Attachment(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
) : Serializable
