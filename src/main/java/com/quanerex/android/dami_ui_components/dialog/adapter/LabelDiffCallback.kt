/*
 * Tells DiffUtil that labels with equal text are the same row. That row is rebound only when the
 * two labels are not equal as a whole.
 */
package com.quanerex.android.dami_ui_components.dialog.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration

internal class LabelDiffCallback : DiffUtil.ItemCallback<ModalConfiguration.Label>() {
    override fun areContentsTheSame(
        oldItem: ModalConfiguration.Label,
        newItem: ModalConfiguration.Label
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ModalConfiguration.Label,
        newItem: ModalConfiguration.Label
    ): Boolean {
        // Two labels with the same text, or both with null text, count as one item, so a changed
        // asset or config rebinds the row in place.
        return oldItem.text == newItem.text
    }
}
