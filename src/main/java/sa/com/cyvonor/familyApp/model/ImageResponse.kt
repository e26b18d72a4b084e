package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * The image is base64 text.
 */
data class ImageResponse(
    @SerializedName("image")
    val image: String?
)
