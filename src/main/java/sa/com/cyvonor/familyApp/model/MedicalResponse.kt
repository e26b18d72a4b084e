/*
 * Wraps the "medical" array of a Gson-parsed reply and sums each item's limits and remaining
 * amounts over every item in that list, returning each sum as text.
 */
package sa.com.cyvonor.familyApp.model

import com.google.gson.annotations.SerializedName

data class MedicalResponse(
    @SerializedName("medical")
    var medicalItems: List<MedicalItem>
) {
    /**
     * Limit sums add each item's value as a Double, so an empty list gives "0.0" and limits 1000.0
     * and 500.5 give "1500.5".
     */
    fun totalLimit(): String {
        var total = 0.0
        for (medicalItem in medicalItems) {
            total += medicalItem.totalLimit()
        }
        return total.toString()
    }

    fun totalDentalLimit(): String {
        var dental = 0.0
        for (medicalItem in medicalItems) {
            dental += medicalItem.totalDental()
        }
        return dental.toString()
    }

    fun totalOpticalLimit(): String {
        var optical = 0.0
        for (medicalItem in medicalItems) {
            optical += medicalItem.totalOptical()
        }
        return optical.toString()
    }

    /**
     * Each item's remaining value (Double text) is truncated with toInt() before adding, so this
     * sum is a whole number, unlike the limit totals.
     */
    fun remainingTotal(): String {
        var total = 0
        for (medicalItem in medicalItems) {
            // For example, remaining values 250.9 and 100.5 truncate to 250 and 100, giving "350";
            // an empty list gives "0".
            total += medicalItem.remainingTotal().toDouble().toInt()
        }
        return total.toString()
    }

    fun remainingDental(): String {
        var dental = 0
        for (medicalItem in medicalItems) {
            dental += medicalItem.remainingDental().toDouble().toInt()
        }
        return dental.toString()
    }

    fun remainingOptical(): String {
        var optical = 0
        for (medicalItem in medicalItems) {
            optical += medicalItem.remainingOptical().toDouble().toInt()
        }
        return optical.toString()
    }
}
