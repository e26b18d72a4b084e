/*
 * Nullable holder for the one-time password part of a validation reply.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class UserValidation(
        @SerializedName("oneTimePassword")val oneTimePassword: OneTimePassword?
)
