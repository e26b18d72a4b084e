/*
 * Gson-mapped triple of code, name and id, each nullable, that can be passed between Android
 * components as a Parcelable.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CodeNameIdTriplet(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the three strings in declaration order. A null field is written as a null string and
     * is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static CREATOR field when it rebuilds a
     * triplet from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CodeNameIdTriplet> {
        override fun createFromParcel(parcel: Parcel): CodeNameIdTriplet {
            return CodeNameIdTriplet(parcel)
        }

        override fun newArray(size: Int): Array<CodeNameIdTriplet?> {
            return arrayOfNulls(size)
        }
    }

}
