/*
 * Holds a type and a data string parsed by Gson from the "type" and "data" keys, with a Parcelable
 * constructor that reads the two strings in that order.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferImageResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TODO("not implemented")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the parcel to the secondary constructor, which reads type first and
     * then data.
     */
    companion object CREATOR : Parcelable.Creator<OfferImageResponse> {
        override fun createFromParcel(parcel: Parcel): OfferImageResponse {
            return OfferImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferImageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
