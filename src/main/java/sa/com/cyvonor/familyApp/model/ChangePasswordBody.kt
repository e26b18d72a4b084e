package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

/**
 * Both passwords arrive already encrypted by ApiUtil.encryptString.
 */
data class ChangePasswordBody(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
