/*
 * Holds one member's medical insurance record, which Gson fills from the JSON keys named in each
 * @SerializedName, and which moves between Android components as a Parcelable. Limit and usage
 * amounts arrive as strings. The helper methods parse them to Double, count null or blank as 0.0,
 * and then either add limits together or subtract exhausted amounts from limits. writeToParcel and
 * the Parcel constructor must keep the same field order, because Parcel values are read back by
 * position.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The property named classString maps to the JSON key "class", which is a reserved word in Kotlin.
 */
data class MedicalItem(@SerializedName("policyNo")
                        var policyNo: String?,
                       @SerializedName("memberCode")
                       var memberCode: String?,
                       @SerializedName("empIdNo")
                       var empIdNo: String?,
                       @SerializedName("memberName")
                       var memberName: String?,
                       @SerializedName("dentalLimit")
                       var dentalLimit: String?,
                       @SerializedName("dentalExhausted")
                       var dentalExhausted: String?,
                       @SerializedName("opticalLimit")
                       var opticalLimit: String?,
                       @SerializedName("opticalExhausted")
                       var opticalExhausted: String?,
                       @SerializedName("annualExhausted")
                       var annualExhausted: String?,
                       @SerializedName("annualLimit")
                       var annualLimit: String?,
                       @SerializedName("lastModifiedDate")
                       var lastModifiedDate: Date,
                       @SerializedName("relation")
                       var relation: String?,
                       @SerializedName("relationCode")
                       var relationCode: String?,
                       @SerializedName("expiryDate")
                       var expiryDate: Date,
                       @SerializedName("class")
                       var classString: String?,
                       @SerializedName("approval")
                       var approval: String?,
                       @SerializedName("deductibleOP")
                       var deductibleOP: String?,
                       @SerializedName("deductibleIP")
                       var deductibleIP: String?,
                       @SerializedName("insId")
                       var insId: String?) : Parcelable{
    // Reads the fields in exactly the order writeToParcel writes them: ten strings, a Date, two
    // strings, a Date, then five strings. Reordering either side shifts every later value.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Adds only the dental and optical limits; annualLimit is not included. For example, "500" and
    // a blank optical limit give 500.0. A non-numeric string throws NumberFormatException.
    fun totalLimit():Double {
        return (dentalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0) + (opticalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0)
    }

    fun totalDental():Double {
        return (dentalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0)
    }

    fun totalOptical():Double {
        return  (opticalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0)
    }
    // Annual limit minus annual exhausted, as text. For example, "1000" and "250" give "750.0".
    // The result is never null even though the type allows it.
    fun getTotalAllowance(): String?{
        return ((( annualLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0) - ( annualExhausted?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 )).toString())
    }
    // Parses the two remaining strings back to Double. For example, dental "500.0" and optical
    // "200.0" give "700.0".
    fun remainingTotal():String{
        return (remainingDental().toDouble()+remainingOptical().toDouble()).toString()
    }
    // A blank or null exhausted value counts as nothing used. For example, limit "300" with
    // exhausted "" gives "300.0".
    fun remainingDental():String{
        return (( dentalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0) - ( dentalExhausted?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 )).toString()
    }
    fun remainingOptical():String{
        return (( opticalLimit?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0) - ( opticalExhausted?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 )).toString()
    }
    // The flags are ignored. The two Dates go through Serializable because Parcel has no Date
    // writer.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNo)
        parcel.writeString(memberCode)
        parcel.writeString(empIdNo)
        parcel.writeString(memberName)
        parcel.writeString(dentalLimit)
        parcel.writeString(dentalExhausted)
        parcel.writeString(opticalLimit)
        parcel.writeString(opticalExhausted)
        parcel.writeString(annualExhausted)
        parcel.writeString(annualLimit)
        parcel.writeSerializable(lastModifiedDate)
        parcel.writeString(relation)
        parcel.writeString(relationCode)
        parcel.writeSerializable(expiryDate)
        parcel.writeString(classString)
        parcel.writeString(approval)
        parcel.writeString(deductibleOP)
        parcel.writeString(deductibleIP)
        parcel.writeString(insId)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this CREATOR to rebuild MedicalItem instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<MedicalItem> {
        override fun createFromParcel(parcel: Parcel): MedicalItem {
            return MedicalItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<MedicalItem?> {
            return arrayOfNulls(size)
        }
    }
}
