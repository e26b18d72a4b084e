/*
 * Gson wrapper that maps the JSON "providers" array onto a HealthProvider list.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class MedicalListResponse (@SerializedName("providers")
                                var items: List<HealthProvider>)
