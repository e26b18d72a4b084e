/*
 * Wraps the JSON offers array; items is a var, so it can be reassigned.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class OffersResponse(

	@field:SerializedName("offers")
	var items: List<OffersItem>
)
