/*
 * Holds one offer as Gson decodes it from JSON, with each @field:SerializedName key set to the
 * property's own name, so renaming a property in Kotlin does not change the JSON key it reads. The
 * four offer dates are nullable Date values. Every other value, including the prices, the discount
 * percentage, the rating and the is-prefixed flags, is kept as a String that callers must parse
 * themselves. OffersResponse carries a list of these items.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * As a data class, equals and hashCode compare all twenty-five properties, so two items with the
 * same id but different prices are unequal; creationDate stays a String, unlike the Date fields.
 */
data class OffersItem(

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("categoryName")
    val categoryName: String,

    @field:SerializedName("categoryParentId")
    val categoryParentId: String,

    @field:SerializedName("offerTitle")
    val offerTitle: String,

    @field:SerializedName("offerEndDate")
    val offerEndDate: Date?,

    @field:SerializedName("offerStartDate")
    val offerStartDate: Date?,

    @field:SerializedName("offerCreationDate")
    val offerCreationDate: Date?,

    @field:SerializedName("offerModificationDate")
    val offerModificationDate: Date?,

    @field:SerializedName("priceBeforeOffer")
    val priceBeforeOffer: String,

    @field:SerializedName("priceAfterOffer")
    val priceAfterOffer: String,

    @field:SerializedName("categoryId")
    val categoryId: String,

    @field:SerializedName("offerId")
    val offerId: String,

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("discountPercentage")
    val discountPercentage: String,

    @field:SerializedName("cityName")
    val cityName: String,

    @field:SerializedName("isBestOffer")
    val isBestOffer: String,

    @field:SerializedName("isLimitedOffer")
    val isLimitedOffer: String,

    @field:SerializedName("isMarketting")
    val isMarketting: String,

    @field:SerializedName("isSpecialOffer")
    val isSpecialOffer: String,

    @field:SerializedName("isSalaryDeduction")
    val isSalaryDeduction: String,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("partnerName")
    val partnerName: String,

    @field:SerializedName("averageRating")
    val averageRating: String,

    @field:SerializedName("partnerId")
    val partnerId: String,

    @field:SerializedName("creationDate")
    val creationDate: String
)
