/*
 * Turns a FragmentText list into commands for the row. Entries of type "image" become
 * ImageCommand, and any other type, including unknown ones, becomes TextCommand, with the entry's
 * value passed on as given.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.factory

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.FreeShippingProgressBarCommand
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.ImageCommand
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.TextCommand
import com.quanerex.android.cart.manager.model.item.FragmentText

class FragmentTextFactory(view: FreeShippingProgressBarItemView, private val texts: List<FragmentText>) {

    /**
     * The list is built on first access, with one command per entry in list order. An empty texts
     * list gives no commands.
     */
    private val commands: List<FreeShippingProgressBarCommand> by lazy {
        texts.map {
            when(it.type) {
                "image" -> ImageCommand(view = view, resourceName = it.value)
                else -> TextCommand(viewHolder = view, value = it.value)
            }
        }
    }
}
