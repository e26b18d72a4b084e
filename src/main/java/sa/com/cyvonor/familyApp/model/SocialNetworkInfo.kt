/*
 * Gson-mapped twitter and linkedIn values, both nullable, carried as a Parcelable.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * No caller reads these fields; they travel with the profile only.
 */
data class SocialNetworkInfo(
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("linkedIn")
    val linkedIn: String?
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes twitter then linkedIn, the order the Parcel constructor reads them. Nulls are written
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(twitter)
        parcel.writeString(linkedIn)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialNetworkInfo> {
        override fun createFromParcel(parcel: Parcel): SocialNetworkInfo {
            return SocialNetworkInfo(parcel)
        }

        /**
         * Returns a sized array of nulls for the framework to fill with createFromParcel results.
         */
        override fun newArray(size: Int): Array<SocialNetworkInfo?> {
            return arrayOfNulls(size)
        }
    }

}
