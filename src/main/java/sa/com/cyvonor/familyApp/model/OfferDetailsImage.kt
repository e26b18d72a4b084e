/*
 * Wraps a single Byte read by Gson from the "image" key and makes it Parcelable, writing and
 * reading only that one byte.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferDetailsImage(
    @SerializedName("image")
    val image: Byte
) : Parcelable {
    /**
     * Reads the one byte writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() ,
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailsImage> {
        override fun createFromParcel(parcel: Parcel): OfferDetailsImage {
            return OfferDetailsImage(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetailsImage?> {
            return arrayOfNulls(size)
        }
    }

}
