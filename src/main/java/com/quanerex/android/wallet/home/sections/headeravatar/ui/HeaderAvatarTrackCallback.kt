/*
 * Reports an action id as a tracking event for the header avatar holder. It passes the
 * component_id entry and the tracking map, and no tracking path.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.ui

import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse
import java.lang.ref.WeakReference

internal class HeaderAvatarTrackCallback(
    private val viewHolder: HeaderAvatarViewHolder,
    private val model: HeaderAvatarResponse
) : (String) -> Unit {
    override fun invoke(actionId: String) {
        // A null map or missing component_id key becomes the text "null" through toString.
        viewHolder.trackEvent(
            actionId,
            model.trackingData?.get("component_id").toString(),
            model.trackingData
        )
        WeakReference(Unit)
    }
}
