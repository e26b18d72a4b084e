package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The OTP sent at registration. secondsDuration is a boxed Long, so Java callers get a
 * java.lang.Long.
 */
data class OneTimePassword(
    @SerializedName("id")
    val id: String?,
    @SerializedName("secondsDuration")
    val secondsDuration: Long?,
    @SerializedName("codeLength")
    val codeLength: Int?
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel. readValue keeps a null number null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(secondsDuration)
        parcel.writeValue(codeLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneTimePassword> {
        override fun createFromParcel(parcel: Parcel): OneTimePassword {
            return OneTimePassword(parcel)
        }

        override fun newArray(size: Int): Array<OneTimePassword?> {
            return arrayOfNulls(size)
        }
    }

}
