/*
 * Maps user type labels to enum constants in both directions. Gson uses the SerializedName labels,
 * and fromString repeats the same lookup by hand.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

enum class UserType(val value: String?) {
    @SerializedName("Contractor") CONTRACTOR("Contractor"),
    @SerializedName("Subsidiary") SUBSIDIARY("Subsidiary"),
    @SerializedName("Family Member") FAMILY_MEMBER("Family Member"),
    @SerializedName("Board Member") BOARD_MEMBER("Board Member"),
    @SerializedName("Employee") EMPLOYEE("Employee"),
    /**
     * DEFAULT holds a null value and serializes under an empty name.
     */
    @SerializedName("") DEFAULT (null);
    companion object {
        /**
         * Matching is exact and case-sensitive. Null or any unknown text, such as "employee",
         * returns DEFAULT instead of failing.
         */
        fun fromString(input: String?) :UserType {
            return when (input) {
                "Family Member" -> FAMILY_MEMBER
                "Contractor" -> CONTRACTOR
                "Board Member" -> BOARD_MEMBER
                "Subsidiary" -> SUBSIDIARY
                "Employee" -> EMPLOYEE
                else -> DEFAULT
            }
        }
    }
}
