/*
 * Serializable coordinate pair that formats itself as a comma-joined string, with each value cut
 * to six decimals.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISUserLocation(val latitude: Double, val longitude: Double) : Serializable {

    private val serialVersionUID = -2533574653922289302L

    // Keeps at most six digits after the decimal point.
    private fun truncateToMaxPrecision(input: String): String {
        var input = input
        val parts = input.split(".")
        if (parts.size > 1 && parts[1].length > 6) {
            // Cuts instead of rounding: for "12.12345678", indexOf(".") is 2, so substring(0, 9)
            // gives "12.123456".
            input = input.substring(0, input.indexOf(".") + 7)
        }
        return input

    }

    /**
     * Latitude comes first, then longitude, joined by a comma with no space.
     */
    fun toPaymentString(): String {
        return truncateToMaxPrecision(latitude.toString()) + "," + truncateToMaxPrecision(longitude.toString())
    }
}
