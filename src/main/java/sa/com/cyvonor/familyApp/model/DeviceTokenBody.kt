/*
 * Request body pairing a device token with its platform; both non-null.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class DeviceTokenBody(
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String
)
