package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

import sa.com.cyvonor.familyApp.model.dao.DAOConverter

/**
 * The signed-in user. Only email, name, contact and the OTP flag are stored; the OTP info is
 * never saved, so a user read back from the database has oneTimePasswordInfo null.
 */
data class UserInformation(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: UserNameInfo?,
    @SerializedName("contact") val contactInfo: ContactInfo?,
    @SerializedName("oneTimePasswordNeeded") val oneTimePasswordNeeded: Boolean?,
    @SerializedName("oneTimePasswordInfo") val oneTimePasswordInfo: OneTimePasswordInfo?
) : DAOConverter {
    override fun toRealmObject(): RealmUserInformation {
        return RealmUserInformation(
            email,
            name?.toRealmObject(),
            contactInfo?.toRealmObject(),
            oneTimePasswordNeeded ?: false
        )
    }
}
