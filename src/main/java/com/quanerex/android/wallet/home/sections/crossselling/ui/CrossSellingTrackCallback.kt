/*
 * Reports an action id as a tracking event for the cross-selling holder. The event carries the
 * holder's tracking path, the component_id entry and the whole tracking map.
 */
package com.quanerex.android.wallet.home.sections.crossselling.ui

import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse
import java.lang.ref.WeakReference

internal class CrossSellingTrackCallback(
    private val viewHolder: CrossSellingViewHolder,
    private val model: CrossSellingResponse
) : (String) -> Unit {
    override fun invoke(actionId: String) {
        // If trackingData is null or has no component_id, calling toString on the null gives the
        // text "null" as the id.
        viewHolder.trackEvent(
            actionId,
            viewHolder.trackingPath(),
            model.trackingData?.get("component_id").toString(),
            model.trackingData
        )
        WeakReference(Unit)
    }
}
