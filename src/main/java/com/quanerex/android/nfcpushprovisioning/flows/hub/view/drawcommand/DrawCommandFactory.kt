/*
 * Builds, once per construction, the set of element drawers used to render hub views and wraps
 * them in a DrawCommands object. The card, toolbar, text and card-status drawers get the given
 * Context. The card drawer also gets the CommandExecutor, and CardStatusDrawer also takes the
 * CompatibilityFlags object.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.CompatibilityFlags
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw.DrawCommands
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw.ElementDrawers
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.AndesCardDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.AndesTextDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.CardStatusDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers.ToolbarDrawer

internal class DrawCommandFactory(context: Context, invoker: CommandExecutor) {
    /**
     * Assigned exactly once in init; ViewDrawer reads its element drawers from here.
     */
    val drawCommand: DrawCommands

    init {
        // The same card drawer is shared with the card status drawer
        val andesCardDrawer = AndesCardDrawer(context, invoker)
        // The drawers are passed by position (card, toolbar, text, card status), so this order
        // must match the ElementDrawers constructor.
        val drawer = ElementDrawers(andesCardDrawer,
                ToolbarDrawer(context),
                AndesTextDrawer(context),
                CardStatusDrawer(andesCardDrawer,
                        CompatibilityFlags))
        drawCommand = DrawCommands(drawer)
    }
}
