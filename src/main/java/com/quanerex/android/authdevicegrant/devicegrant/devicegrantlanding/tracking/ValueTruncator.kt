/*
 * Shortens a value to half its length, capped at ten characters, and passes "not_apply" through
 * unchanged.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking

class ValueTruncator {

    companion object {

        /**
         * Integer division sets the length: 8 characters keep 4, 30 keep 10 because of the cap,
         * and 1 keeps none.
         */
        fun truncateValue(value: String): String {
            return when {
                value == "not_apply" -> value
                else -> value.take((value.length / 2).coerceAtMost(10))
            }
        }
    }
}
