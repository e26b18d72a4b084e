package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One offer in detail. imagesAndAttachmentsId is the token the image and attachment documents
 * are fetched with.
 */
data class Details(
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("imagesAndAttachmentsId") val imagesAndAttachmentsId: String?,
    @SerializedName("coupon") val coupon: Coupon?,
    @SerializedName("attachments") val attachments: List<Attachment>?
) : Serializable
