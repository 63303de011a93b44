/*
 * Handles a click on a tag chip by recording the new selection in the shared TagAttrs and then
 * passing that entry to the click callback. The new value is worked out from the chip's state
 * before the change.
 */
package com.quanerex.android.cash_rails.ui_component.toolbar.adapter.viewholder

import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.cash_rails.ui_component.databinding.ViewTagItemBinding
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs

internal class TagChoiceListener(
    private val attrs: TagAttrs,
    private val viewHolder: TagViewHolder,
    private val binding: ViewTagItemBinding,
    private val onItemClick: (TagAttrs) -> Unit
) : AndesTagChoice.AndesTagChoiceCallback {

    override fun shouldSelectTag(andesTagChoice: AndesTagChoice): Boolean {
        // An idle tag becomes selected on click, a selected one goes back to idle
        attrs.isSelected = (binding.tagChoice.state == AndesTagChoiceState.IDLE)
        // The callback runs after isSelected is updated, so it sees the new value.
        onItemClick(attrs)
        return true
    }
}
