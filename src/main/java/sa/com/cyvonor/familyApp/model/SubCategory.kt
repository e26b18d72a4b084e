/*
 * Holds one SubCategory as Gson parses it and lets it pass between Android components as a
 * Parcelable. writeToParcel writes id, nameEN and nameAR in that order, the Parcel constructor
 * reads them back likewise, and CREATOR rebuilds an instance through that constructor.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Same keys as OffersCategories, whose subCategories list holds these.
 */
data class SubCategory(
    @SerializedName("Id") val id: String?,
    @SerializedName("nameEN") val nameEN: String?,
    @SerializedName("nameAR") val nameAR: String?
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEN)
        parcel.writeString(nameAR)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
