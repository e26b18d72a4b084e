/*
 * Holds the "offerDetail" object of a Gson-parsed reply and makes it Parcelable by writing that
 * object with Java serialization rather than field by field.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferDetailsResponse(
    @SerializedName("offerDetail")
    var offerDetail: Details
) : Parcelable {
    /**
     * Reads back the object writeToParcel serialized; the cast throws if the value read is not a
     * Details, including null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Details,
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(offerDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): OfferDetailsResponse {
            return OfferDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
