/*
 * Click listener for a pendings row that sends the row's deep link to the item's tap handler,
 * together with the section, the component and the event data from the layout.
 */
package com.quanerex.android.pendings.pendingsview.view.row

import android.view.View
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout

/**
 * ClickListener for a PendingRow
 */
internal class RowClickListener(private val item: PendingsRowItem,
                                private val deepLink: String?,
                                private val layout: ActionableLinearLayout,
                                private val mode: Int) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        // Every mode opens the deep link
        when (mode) {
            0 -> {
                with(item) {
                    // A null deep link is sent as an empty string, and onTapHandler is read from
                    // item through with.
                    onTapHandler.handleDeepLink(deepLink.orEmpty(), layout.sectionId, layout.componentId, layout.eventData)
                }
            }
            else -> {
                with(item) {
                    onTapHandler.handleDeepLink(deepLink.orEmpty(), layout.sectionId, layout.componentId, layout.eventData)
                }
            }
        }
    }
}
