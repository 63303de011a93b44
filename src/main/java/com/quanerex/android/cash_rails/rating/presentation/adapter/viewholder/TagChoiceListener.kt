/*
 * Reports each tag tap to a callback with the tag text and whether the tag's chip is idle, then
 * approves the state change.
 */
package com.quanerex.android.cash_rails.rating.presentation.adapter.viewholder

import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.cash_rails.rating.databinding.TagRatingItemBinding

internal class TagChoiceListener(
    private val onTagSelected: (String, Boolean) -> Unit,
    private val tagText: String,
    private val holder: TagRatingViewHolder,
    private val binding: TagRatingItemBinding
) : AndesTagChoice.AndesTagChoiceCallback {
    /**
     * The flag reads the state from binding.tagChoice, not from the andesTagChoice argument.
     */
    override fun shouldSelectTag(andesTagChoice: AndesTagChoice): Boolean {
        // An idle tag is about to become selected.
        onTagSelected(
            tagText,
            binding.tagChoice.state == AndesTagChoiceState.IDLE
        )
        // Returning true never blocks a tap, so the state the callback sees is the one before the
        // change.
        return true
    }
}
