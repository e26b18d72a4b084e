/*
 * Carries a name, code, link and two category strings parsed by Gson and makes them Parcelable,
 * writing and reading all five strings in one fixed order. linkFormatted joins the link onto the
 * base URL from NetworkUtil.
 */
package sa.com.cyvonor.familyApp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sa.com.cyvonor.familyApp.util.NetworkUtil

data class NameCodeLinkTriplet(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("mainCategory")
    val mainCategory: String?,
    @SerializedName("subCategory")
    val subCategory: String?
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them: name, code, link,
     * mainCategory, subCategory.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Drops one leading slash before appending, so "/offers/1" becomes getBaseUrl() + "offers/1";
     * a link without a leading slash is appended unchanged.
     */
    val linkFormatted: String
        get() = NetworkUtil.getBaseUrl() + if (link != null && link.startsWith("/")) link.substring(
            1,
            link.length
        ) else link

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(link)
        parcel.writeString(mainCategory)
        parcel.writeString(subCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameCodeLinkTriplet> {
        override fun createFromParcel(parcel: Parcel): NameCodeLinkTriplet {
            return NameCodeLinkTriplet(parcel)
        }

        override fun newArray(size: Int): Array<NameCodeLinkTriplet?> {
            return arrayOfNulls(size)
        }
    }

}
