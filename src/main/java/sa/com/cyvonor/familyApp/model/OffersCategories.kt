/*
 * Models one offer category that Gson fills from the JSON keys Id, nameEN, nameAR and
 * subCategories, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order, and the platform rebuilds instances
 * through the CREATOR companion.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OffersCategories(
    @SerializedName("Id") val id: String?,
    @SerializedName("nameEN") val nameEN: String?,
    @SerializedName("nameAR") val nameAR: String?,
    @SerializedName("subCategories") val subCategories: List<SubCategory>?
) : Parcelable {
    /**
     * Reads the three strings and then the subcategory list, in the same order writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(SubCategory)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEN)
        parcel.writeString(nameAR)
        parcel.writeTypedList(subCategories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersCategories> {
        override fun createFromParcel(parcel: Parcel): OffersCategories {
            return OffersCategories(parcel)
        }

        override fun newArray(size: Int): Array<OffersCategories?> {
            return arrayOfNulls(size)
        }
    }
}
