/*
 * Sends a continue event from the open-amount calculator carrying the given amount.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import java.math.BigDecimal

internal class OpenAmountContinueTrack(
    val amount: BigDecimal
) : EventTrackData(path = "/instore/open_amount/calculator/continue") {
    /**
     * The BigDecimal is stored as is under the key amount, not converted to a string.
     */
    override fun getExtraData(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "amount" to amount
        )
    }
}
