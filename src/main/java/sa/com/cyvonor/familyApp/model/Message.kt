/*
 * Holds a type and description pair read by Gson from the "type" and "description" keys, and makes
 * it Parcelable so it can be passed through an Android Parcel.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("type")
    val type: String?,
    @SerializedName("description")
    val description: String?,
) : Parcelable {
    /**
     * Reads both strings in the order writeToParcel writes them; changing either order swaps the
     * two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
