/*
 * Holds the nullable identifiers, flow, debt frequency and discount that travel with an input
 * request or screen; only flow can be changed after construction.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class AdditionalInfo(
    val entityId: String?,
    var flow: String?,
    val businessId: String?,
    val productId: String?,
    val originId: String?,
    val origin: String?,
    val debtFrequency: String? = null,
    val discount: DiscountInfo? = null
)  : Serializable {
    companion object {

        /**
         * A fixed version id keeps Java deserialization of stored instances working as long as the
         * fields stay compatible.
         */
        private const val serialVersionUID = 5793736054394264445L
    }
}
