/*
 * Holds a name and code pair read by Gson from the "name" and "code" keys, and makes it Parcelable
 * so it can be passed through an Android Parcel.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NameCodePair(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
) : Parcelable {
    /**
     * Reads name then code, matching the order in writeToParcel; the two must stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameCodePair> {
        override fun createFromParcel(parcel: Parcel): NameCodePair {
            return NameCodePair(parcel)
        }

        override fun newArray(size: Int): Array<NameCodePair?> {
            return arrayOfNulls(size)
        }
    }

}
