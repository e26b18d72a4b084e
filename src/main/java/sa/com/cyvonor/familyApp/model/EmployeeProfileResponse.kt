/*
 * Gson wrapper holding one nullable employeeProfile read from the response.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class EmployeeProfileResponse(
    @SerializedName("employeeProfile")
    val employeeProfile: EmployeeProfile?
)
