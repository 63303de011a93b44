/*
 * Forwards a navigation-help click to the view holder's trackClick, pairing the destination screen
 * path it receives with the holder's own screen path and the item's tracking data.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.ui

import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpItem
import java.lang.ref.WeakReference

internal class ItemClickCallback(
    private val viewHolder: NavigationHelpViewHolder,
    private val item: NavigationHelpItem) : (String) -> Unit {

    override fun invoke(screenPath: String) {
        // If the tracking map or its "component_id" key is missing, Kotlin's nullable toString
        // passes the string "null" as the component id.
        WeakReference(
            viewHolder.trackClick(
                screenPath,
                viewHolder.screenPath(),
                item.tracking?.get("component_id").toString(),
                item.tracking
            )
        )
    }
}
