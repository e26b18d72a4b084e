/*
 * Carries an employee's number, name, email, relation and role between Android components as a
 * Parcelable. It is built by Gson from JSON keys of the same names, from an EmployeeProfile, or
 * from a Parcel.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmployeeReference (
    @SerializedName("employeeNumber")
    val employeeNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("role")
    val role: String?
): Parcelable {
    /**
     * Copies these five fields from the profile in primary-constructor order.
     */
    constructor(employeeProfile: EmployeeProfile) : this(
        employeeProfile.employeeNumber,
        employeeProfile.name,
        employeeProfile.email,
        employeeProfile.relation,
        employeeProfile.role
    )

    /**
     * Reads five strings in primary-constructor order; each may be null, matching the nullable
     * writes below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Write order must match the read order of the Parcel constructor
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeNumber)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(relation)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Android framework find it when unparcelling; newArray returns
     * null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeReference> {
        override fun createFromParcel(parcel: Parcel): EmployeeReference {
            return EmployeeReference(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeReference?> {
            return arrayOfNulls(size)
        }
    }

}
