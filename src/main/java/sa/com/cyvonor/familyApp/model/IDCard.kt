/*
 * Models an ID card that Gson builds from JSON and that Android can pass between components as a
 * Parcelable. The secondary constructor reads fields back in the order writeToParcel writes them,
 * and CREATOR hands that constructor to the platform. The expiry date travels as a serialized Date
 * between the strings.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import sa.com.cyvonor.familyApp.util.DateUtil

data class IDCard(
    @SerializedName("nameEn") val nameEn: String?,

    @SerializedName("nameAr") val nameAr: String?,

    @SerializedName("nationality") val nationality: String?,

    @SerializedName("cardNumber") val cardNumber: String?,

    @SerializedName("cardExpiryDate") val cardExpiryDate: Date,

    @SerializedName("bloodType") val bloodType: String?,

    @SerializedName("company") val companyName: String?,

    @SerializedName("id") val id: String?,

    @SerializedName("idIssuePlace") val idIssuePlace: String?,

    @SerializedName("idIssueDate") val idIssueDate: String?,

    // Job title in Arabic
    @SerializedName("job") val jobAr: String?
) : Parcelable {

    // Formatted expiry date
    fun getExpiryDateFormatted(): String {
        // Formatting is left to DateUtil, and cardExpiryDate is non-null, so a Date is always
        // passed.
        return    DateUtil.getHumanReadableDateShort(cardExpiryDate)
    }

    // Issue date as received, without reformatting
    fun getIdIssueDateFormatted(): String? {
        return idIssueDate
    }

    /**
     * Arguments follow the primary constructor's order, which matches the write order. The cast
     * needs a Date at the fifth slot, where writeToParcel stores the non-null expiry date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A new field must be written here and read in the constructor at the same position, or every
     * later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeString(nationality)
        parcel.writeString(cardNumber)
        parcel.writeSerializable(cardExpiryDate)
        parcel.writeString(bloodType)
        parcel.writeString(companyName)
        parcel.writeString(id)
        parcel.writeString(idIssuePlace)
        parcel.writeString(idIssueDate)
        parcel.writeString(jobAr)
    }

    /**
     * Returning 0 reports that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IDCard> {
        override fun createFromParcel(parcel: Parcel): IDCard {
            return IDCard(parcel)
        }

        override fun newArray(size: Int): Array<IDCard?> {
            return arrayOfNulls(size)
        }
    }
}
