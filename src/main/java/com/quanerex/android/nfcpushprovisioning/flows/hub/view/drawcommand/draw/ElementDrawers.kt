/*
 * Bundles the card, toolbar, text and card-status drawers into one DrawCommand, so a single object
 * carries all four drawers; each is a read-only property set at construction.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw

import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.AndesCardDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.AndesTextDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.CardStatusDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.ToolbarDrawer

internal class ElementDrawers(val andesCardDrawer: AndesCardDrawer,
    val toolbarDrawer: ToolbarDrawer,
    val andesTextDrawer: AndesTextDrawer,
    val cardStatusDynamicCardDrawer: CardStatusDrawer
) : DrawCommand
