/*
 * Holds one employee or family-member profile that Gson fills from JSON keys named in the
 * SerializedName annotations. Every field is nullable, so a key missing from the JSON leaves its
 * field null. The helper methods classify the profile by passing the raw userType string to
 * UserType.fromString on every call, with no cached result. The class is Parcelable: the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds an instance from a Parcel.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the Kotlin names, such as "contact" for contactInfo and
 * "hasSubOrdinates" for hasSubordinates. A property can be renamed freely, but its annotation
 * value must stay the same or Gson will stop filling it.
 */
data class EmployeeProfile(
    @SerializedName("employeeNumber") val employeeNumber: String?,
    @SerializedName("relation") val relation: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("userType") val userType: String?,
    @SerializedName("isExecutive") val isExecutive: Boolean?,
    @SerializedName("nationality") val nationality: CodeNameIdTriplet?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("mailingAddress") val mailingAddress: MailingAddress?,
    @SerializedName("contact") val contactInfo: ContactInfo?,
    @SerializedName("socialNetworkInfo") val socialNetworkInfo: SocialNetworkInfo?,
    @SerializedName("personId") val personId: String?,
    @SerializedName("gosiNumber") val gosiNumber: String?,
    @SerializedName("dateOfJoin") val dateOfJoin: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("payrollLocation") val payrollLocation: String?,
    @SerializedName("hrLocation") val hrLocation: String?,
    @SerializedName("gradeName") val gradeName: String?,
    @SerializedName("gradeId") val gradeId: String?,
    @SerializedName("lastPromotionDate") val lastPromotionDate: String?,
    @SerializedName("hasSubOrdinates") val hasSubordinates: Boolean?,
    @SerializedName("job") val job: CodeNamePair?,
    @SerializedName("position") val position: CodeNamePair?,
    @SerializedName("organization") val organization: CodeNamePair?,
    @SerializedName("cOrganization") val cOrganization: CodeNamePair?,
    @SerializedName("sector") val sector: CodeNamePair?,
    @SerializedName("generalDepartment") val generalDepartment: CodeNamePair?,
    @SerializedName("department") val department: CodeNamePair?,
    @SerializedName("section") val section: CodeNamePair?,
    @SerializedName("seniorSectorName") val seniorSectorName: CodeNamePair?,
    @SerializedName("manager") val manager: EmployeeReference?,
    @SerializedName("delegate") val delegate: EmployeeReference?,
    @SerializedName("employeeRelative") val employeeRelative: EmployeeReference?
) : Parcelable {
    // Re-parses userType on each call, so the result always matches the current string.
    fun getProfileType() = UserType.fromString(userType)
    // True only for CONTRACTOR or SUBSIDIARY. The string can be parsed twice, once for each
    // comparison.
    fun isContractorOrSubsidiary() =
        UserType.fromString(userType) == UserType.CONTRACTOR || UserType.fromString(userType) == UserType.SUBSIDIARY
    // Adds EMPLOYEE to the contractor and subsidiary check. FAMILY_MEMBER, and any other value
    // fromString returns, yields false.
    fun isEmployeeOrContractorOrSubsidiary() =
        UserType.fromString(userType) == UserType.CONTRACTOR || UserType.fromString(userType) == UserType.EMPLOYEE || UserType.fromString(userType) == UserType.SUBSIDIARY
    fun isFamilyMember() = UserType.fromString(userType) == UserType.FAMILY_MEMBER
    // A missing or null hasSubOrdinates value counts as having no team, so null becomes false.
    fun hasTeam() = hasSubordinates ?: false

    // Builds an EmployeeReference from this whole profile. Which fields it keeps is decided by the
    // EmployeeReference constructor.
    fun asEmployeeRef() = EmployeeReference(this)

    // Each read must match the write at the same position in writeToParcel. For example, the
    // seventh read is isExecutive because the seventh write is writeValue(isExecutive). Inserting
    // a field in one method but not the other shifts every later field and corrupts them. The
    // Boolean fields use readValue with "as? Boolean", so a stored null comes back as null rather
    // than false.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(CodeNameIdTriplet::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(MailingAddress::class.java.classLoader),
        parcel.readParcelable(ContactInfo::class.java.classLoader),
        parcel.readParcelable(SocialNetworkInfo::class.java.classLoader),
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
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(CodeNamePair::class.java.classLoader),
        parcel.readParcelable(EmployeeReference::class.java.classLoader),
        parcel.readParcelable(EmployeeReference::class.java.classLoader),
        parcel.readParcelable(EmployeeReference::class.java.classLoader)
    ) {
    }

    // The write order here is the format the Parcel constructor relies on. Reordering any line
    // requires the same change there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeNumber)
        parcel.writeString(relation)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(email)
        parcel.writeString(userType)
        // writeValue records a type tag with the value, so a null isExecutive is preserved. A
        // primitive boolean write could not represent null.
        parcel.writeValue(isExecutive)
        // writeParcelable also accepts null, and the matching readParcelable then returns null.
        parcel.writeParcelable(nationality, flags)
        parcel.writeString(dob)
        parcel.writeParcelable(mailingAddress, flags)
        parcel.writeParcelable(contactInfo, flags)
        parcel.writeParcelable(socialNetworkInfo, flags)
        parcel.writeString(personId)
        parcel.writeString(gosiNumber)
        parcel.writeString(dateOfJoin)
        parcel.writeString(type)
        parcel.writeString(role)
        parcel.writeString(location)
        parcel.writeString(payrollLocation)
        parcel.writeString(hrLocation)
        parcel.writeString(gradeName)
        parcel.writeString(gradeId)
        parcel.writeString(lastPromotionDate)
        // Uses the same nullable writeValue encoding as isExecutive, read back by readValue in the
        // constructor.
        parcel.writeValue(hasSubordinates)
        parcel.writeParcelable(job, flags)
        parcel.writeParcelable(position, flags)
        parcel.writeParcelable(organization, flags)
        parcel.writeParcelable(cOrganization, flags)
        parcel.writeParcelable(sector, flags)
        parcel.writeParcelable(generalDepartment, flags)
        parcel.writeParcelable(department, flags)
        parcel.writeParcelable(section, flags)
        parcel.writeParcelable(seniorSectorName, flags)
        parcel.writeParcelable(manager, flags)
        parcel.writeParcelable(delegate, flags)
        parcel.writeParcelable(employeeRelative, flags)
    }

    // Returning 0 reports no special contents, such as file descriptors, in the parceled data.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable mechanism looks up.
    companion object CREATOR : Parcelable.Creator<EmployeeProfile> {
        override fun createFromParcel(parcel: Parcel): EmployeeProfile {
            return EmployeeProfile(parcel)
        }

        /**
         * The returned array holds only nulls. The caller fills its slots.
         */
        override fun newArray(size: Int): Array<EmployeeProfile?> {
            return arrayOfNulls(size)
        }
    }
}
