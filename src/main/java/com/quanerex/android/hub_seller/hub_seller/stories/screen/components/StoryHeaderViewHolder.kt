/*
 * Holds a story item's view binding for a RecyclerView and provides a shared helper that styles an
 * Andes text view from a Wording by setting its text, color, gravity and optional highlight words.
 * A11yContext carries the page position and navigation callbacks for accessibility.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen.components

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.hub_seller.hub_seller.databinding.StoriesStoryItemWidgetBinding
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Wording
import com.quanerex.android.hub_seller.hub_seller.stories.utils.ColorUtils

class StoryHeaderViewHolder(val binding: StoriesStoryItemWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
    val items = mutableListOf<Any>()

    companion object {
        const val INITIAL_INDEX = 0

        fun bindWording(context: Context, view: AndesTextView, wording: Wording) {
            view.text = wording.text
            // Colors are resolved through ColorUtils.parseColor, so an unresolvable color string
            // gives black instead of throwing.
            view.i(ColorUtils.parseColor(context, wording.color), wording.text)
            view.gravity = wording.textGravity
            // When highlights is null, only the base color and gravity are applied.
            wording.highlights?.apply {
                val colorHighlights = ColorUtils.parseColor(context, color)
                words.forEach { word ->
                    view.i(colorHighlights, word)
                }
            }
        }
    }

    data class A11yContext(
        val current: Int,
        val total: Int,
        val onPreviousStoryClicked: (() -> Unit)?,
        val onNextStoryClicked: (() -> Unit)?,
        val onCloseStoryClicked: () -> Unit
    ) {
        /**
         * For example, current 2 and total 5 give "Página 2 de 5 . ", which the mutable builder
         * can extend.
         */
        val contentDescription: StringBuilder = StringBuilder("Página $current de $total . ")
    }
}
