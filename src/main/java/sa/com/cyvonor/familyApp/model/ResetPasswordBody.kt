/*
 * Gson-mapped payload holding one email field under the JSON key email.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(
    @SerializedName("email")
    val email: String
)
