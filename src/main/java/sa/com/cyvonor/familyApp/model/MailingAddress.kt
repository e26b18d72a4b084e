/*
 * Gson-mapped postal address, with every part nullable, carried between Android components as a
 * Parcelable.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * No caller reads these fields; they travel with the profile only.
 */
data class MailingAddress(
    @SerializedName("poBox")
    val poBox: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The four strings go out as poBox, postalCode, city, country, the order the Parcel
     * constructor reads them. Swapping two writes would put each value in the wrong field without
     * any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poBox)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field the framework uses to rebuild the address from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MailingAddress> {
        override fun createFromParcel(parcel: Parcel): MailingAddress {
            return MailingAddress(parcel)
        }

        override fun newArray(size: Int): Array<MailingAddress?> {
            return arrayOfNulls(size)
        }
    }

}
