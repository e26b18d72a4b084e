/*
 * Holds one health provider record that Gson fills from the JSON keys named in each annotation.
 * Serializable lets the whole record be written out by Java serialization.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the address, type id and coordinates are nullable. Latitude and longitude stay strings, so
 * numeric use must parse them first.
 */
data class HealthProvider(
    @SerializedName("providerId") val providerId: String,
    @SerializedName("providerName") val providerName: String,
    @SerializedName("providerFax") val providerFax: String,
    @SerializedName("providerPhone") val providerPhone: String,
    @SerializedName("providerAddress") val providerAddress: String?,
    @SerializedName("typeId") val typeId: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("pobox") val pobox: String,
    @SerializedName("citiesId") val citiesId: String,
    @SerializedName("cityName") val cityName: String,
    @SerializedName("countryName") val countryName: String
) : Serializable
