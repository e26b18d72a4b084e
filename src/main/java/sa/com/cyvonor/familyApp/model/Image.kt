package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id is the document id of the image.
 */
data class Image(
    @SerializedName("id") val id: String?
) : Serializable
