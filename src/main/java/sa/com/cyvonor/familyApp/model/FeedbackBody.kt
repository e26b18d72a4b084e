/*
 * Request body Gson serializes with a title, the feedback text and the sending device's name.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class FeedbackBody(
    @SerializedName("title")
    val title: String,
    @SerializedName("feedback")
    val feedback: String,
    @SerializedName("deviceName")
    val deviceName: String
)
