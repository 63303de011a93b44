/*
 * Handles a tap on one hint tag: a selected tag is unselected, otherwise every item in the shown
 * list is cleared and this one becomes the only selection; then the adapter revalidates, the
 * listener gets onTagClickAction, and all rows rebind to show the new states.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.adapter

import com.quanerex.android.andesui.tag.AndesTagChoice
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType

internal class TagSelectionCallback(private val inputType: InputType, private val hintAdapter: HintAdapter) :
    com.quanerex.android.andesui.tag.choice.c {

    override fun a(andesTagChoice: AndesTagChoice): Boolean {

        if (inputType.selected) {
            hintAdapter.selectedInputType = null
            inputType.selected = false
            hintAdapter.listener?.onTagUnselected()
        } else {
            hintAdapter.items.forEach {
                it.selected = false
            }
            inputType.selected = true
            hintAdapter.selectedInputType = inputType
        }

        hintAdapter.validateInput()

        hintAdapter.listener?.apply {
            onTagClickAction(inputType.selected, inputType.type)
        }

        hintAdapter.notifyDataSetChanged()

        return false
    }
}
