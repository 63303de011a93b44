/*
 * Maps style strings to button styles regardless of case, falling back to ROUND and recording a
 * monitoring message when the name is unknown.
 */
package com.quanerex.android.cart.manager.a2c.domain.enums

import com.quanerex.android.app_monitoring.core.AppMonitoring

enum class AddToCartButtonStyle {
    ROUND,
    RECTANGULAR,
    SQUARE_BLUE;

    companion object {
        fun fromValue(value: String): AddToCartButtonStyle {
            return try {
                // Example: "rectangular" becomes RECTANGULAR, while "oval" makes valueOf throw and
                // yields ROUND.
                val upper = value.uppercase()
                valueOf(upper)
            } catch (ex: IllegalArgumentException) {
                AppMonitoring.errorTracking.recordMessage("Unknown Style: '$value', using default")
                // If Style is unknown use Default
                ROUND
            }
        }
    }

}
