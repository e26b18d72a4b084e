/*
 * The JSON key "UserValidation" must match exactly, including its capital letter, or Gson leaves
 * the field null.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class UserValidationResponse(
    @SerializedName("UserValidation") val userValidation: UserValidation?
)
