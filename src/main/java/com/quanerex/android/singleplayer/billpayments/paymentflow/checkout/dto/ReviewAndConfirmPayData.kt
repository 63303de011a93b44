/*
 * Holds a payment's business id, flow, debt id and date, and converts them to and from a flat
 * string map. toMap and fromMap use the same four keys, so either one can read the map the other
 * produces.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class ReviewAndConfirmPayData(
    val businessId: String?,
    val flow: String?,
    val debtId: Long?,
    val date: String?
): Serializable {

    /**
     * Nulls become empty strings, so debtId 42 maps to "42" and a null debtId maps to "".
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            Pair(BUSINESS_ID, businessId ?: ""),
            Pair(FLOW, flow ?: ""),
            Pair(DEBT_ID, debtId?.toString() ?: ""),
            Pair(DATE, date ?: "")
        )
    }

    companion object {
        private const val BUSINESS_ID = "business_id"
        private const val FLOW = "flow"
        private const val DEBT_ID = "debt_id"
        private const val DATE = "date"
        private const val serialVersionUID = 90324094849047L

        /**
         * A value that is not a String throws ClassCastException. After a round trip through
         * toMap, null text fields come back as "", while a debt id of "" or "abc" comes back as
         * null.
         */
        fun fromMap(map: Map<*, *>): ReviewAndConfirmPayData {
            return ReviewAndConfirmPayData(
                map[BUSINESS_ID] as String?,
                map[FLOW] as String?,
                (map[DEBT_ID] as String?)?.toLongOrNull(),
                map[DATE] as String?
            )
        }
    }
}
