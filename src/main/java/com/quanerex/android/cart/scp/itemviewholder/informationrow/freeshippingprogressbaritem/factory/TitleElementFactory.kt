/*
 * Turns title fragments into commands bound to one progress bar view, keeping fragment order, so
 * the title can be drawn as mixed text and images.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.factory

import com.quanerex.android.cart.manager.model.item.FragmentText
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.ProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.Command
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.ImageCommand
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.TextCommand

class TitleElementFactory(view: ProgressBarItemView, private val texts: List<FragmentText>) {

    /**
     * Built once, on the first read of commands.value, then reused.
     */
    val commands: Lazy<List<Command>> = lazy {
        val listCommand = mutableListOf<Command>()
        texts.forEach {
            // Fragments typed neither "text" nor "image" are skipped, so the list can be shorter
            // than texts or empty.
            when (it.type) {
                "text" -> {
                    listCommand += TextCommand(view, it.value)
                }
                "image" -> {
                    listCommand += ImageCommand(view, it.value)
                }
            }
        }

        listCommand
    }

}
