package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

import io.realm.exceptions.RealmError

import java.io.IOException
import java.net.SocketTimeoutException

/**
 * An error of a call, from the error body or built here. Callers switch on the code: "0" no
 * connection, "2" database, "3" timeout, "204" no content, "500" server, or a code the backend
 * sends. A message that is not empty is shown to the user as it is; the companion's errors
 * leave it null or empty, so the text for the code is shown.
 */
data class IGateError(
    @SerializedName("code") val code: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?
) : Exception(message) {
    companion object {
        // The message is empty, not null: handed to onError, the error must come back unchanged
        // through fromThrowable rather than turn into defaultError.
        fun emptyResponse() = IGateError("204", "", null, null)

        fun defaultError() = IGateError("500", null, null, null)

        fun fromThrowable(throwable: Throwable): IGateError {
            return when (throwable) {
                is IGateError -> throwable
                is SocketTimeoutException -> IGateError("3", null, null, null)
                is IOException -> IGateError("0", null, null, null)
                is RealmError -> IGateError("2", null, null, null)
                else -> defaultError()
            }
        }
    }
}
