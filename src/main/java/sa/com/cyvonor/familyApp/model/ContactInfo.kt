/*
 * Gson-mapped contact numbers that travel between components as a Parcelable and convert to a
 * Realm object through DAOConverter for local storage.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sa.com.cyvonor.familyApp.model.dao.DAOConverter

data class ContactInfo(
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("office")
    val office: String?,
    @SerializedName("work")
    val work: String?,
    @SerializedName("fax")
    val fax: String?
) : Parcelable, DAOConverter {
    /**
     * Reads must follow the order of writeToParcel: mobile, office, work, fax.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null values are stored as empty strings, as RealmContactInfo.updateDAO does.
     */
    override fun toRealmObject(): RealmContactInfo {
        // For example, ContactInfo(null, "123", null, null) becomes RealmContactInfo("", "123",
        // "", ""), so the argument order must match the Realm constructor's parameters.
        return RealmContactInfo(mobile ?: "", office ?: "", work ?: "", fax ?: "")
    }

    /**
     * This order fixes the parcel layout, so a new field must be written and read at the same
     * position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(office)
        parcel.writeString(work)
        parcel.writeString(fax)
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }

}
