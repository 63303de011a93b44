/*
 * Holds a tag item's view binding so the adapter can reach the chip when binding data and
 * attaching its listener.
 */
package com.quanerex.android.cash_rails.ui_component.toolbar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.ViewTagItemBinding

internal class TagViewHolder(
    val binding: ViewTagItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
