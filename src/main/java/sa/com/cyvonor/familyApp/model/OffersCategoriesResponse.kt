/*
 * Wraps the categories list of a JSON response so that Gson can fill it and it can be parcelled as
 * one object, with each element written and rebuilt through OffersCategories.CREATOR.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OffersCategoriesResponse(@SerializedName("categories") var categories: List<OffersCategories>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(OffersCategories.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // null categories list stays null.
        parcel.writeTypedList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): OffersCategoriesResponse {
            return OffersCategoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<OffersCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
