/*
 * Passes a chip tap to the adapter's click lambda as a copy of the option with its checked flag
 * flipped from the chip's current state, then lets the tag component change its selection.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter.viewholder

import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

internal class TagChoiceCallback(
    private val item: FilterOptionAttrs,
    private val holder: TagViewHolder,
    private val choice: AndesTagChoice,
    private val onItemClick: (FilterOptionAttrs) -> Unit
) : AndesTagChoice.AndesTagChoiceCallback {
    override fun shouldSelectTag(andesTagChoice: AndesTagChoice): Boolean {
        // A tag that is idle when tapped becomes checked, a selected one unchecked
        onItemClick(item.copy(defaultChecked = choice.state == AndesTagChoiceState.IDLE))
        // Returning true lets the tag component apply the selection change after the click lambda
        // has run.
        return true
    }
}
