package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

import sa.com.cyvonor.familyApp.model.dao.DAOConverter

/**
 * The four names are non-null because RealmUserNameInfo stores them as they are.
 */
data class UserNameInfo(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("middleName") val middleName: String,
    @SerializedName("surName") val surName: String,
    @SerializedName("displayName") val displayName: String
) : DAOConverter {
    override fun toRealmObject(): RealmUserNameInfo {
        return RealmUserNameInfo(firstName, middleName, surName, displayName)
    }
}
