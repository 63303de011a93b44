/*
 * Reports an action id as a tracking event for the header account holder. The event includes the
 * holder's tracking path, the component_id entry and the whole tracking map.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.ui

import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponse
import java.lang.ref.WeakReference

internal class HeaderAccountTrackCallback(
    private val viewHolder: HeaderAccountViewHolder,
    private val model: HeaderAccountResponse
) : (String) -> Unit {
    override fun invoke(actionId: String) {
        // When trackingData is null or lacks component_id, toString turns the null into the text
        // "null".
        viewHolder.trackEvent(
            actionId,
            viewHolder.trackingPath(),
            model.trackingData?.get("component_id").toString(),
            model.trackingData
        )
        WeakReference(Unit)
    }
}
