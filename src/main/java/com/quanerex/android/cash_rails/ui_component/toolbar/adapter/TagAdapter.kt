/*
 * Shows tag chips in a RecyclerView, one for each TagAttrs entry in the mutable items list. Each
 * bind sets the chip's text, accessibility text and idle or selected state. It also attaches a new
 * TagChoiceListener, which flips the entry's isSelected and passes the entry to
 * onItemClickListener. Selection therefore lives in the list entries and survives view recycling.
 */
package com.quanerex.android.cash_rails.ui_component.toolbar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.ViewTagItemBinding
import com.quanerex.android.cash_rails.ui_component.toolbar.adapter.viewholder.TagChoiceListener
import com.quanerex.android.cash_rails.ui_component.toolbar.adapter.viewholder.TagViewHolder
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs

internal class TagAdapter(
    private val items: MutableList<TagAttrs>,
    private val onItemClickListener: (TagAttrs) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // The cast holds because onCreateViewHolder returns only TagViewHolder instances.
        val viewHolder = holder as TagViewHolder
        val binding = viewHolder.binding
        binding.tagChoice.apply {
            text = item.text
            contentDescription = item.accessibilityText
            state = if (item.isSelected) AndesTagChoiceState.SELECTED else AndesTagChoiceState.IDLE
            // A new callback on every bind keeps a recycled view from acting on the entry it
            // showed before.
            callback = TagChoiceListener(item, viewHolder, binding, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ViewTagItemBinding.bind(
            u.c(parent, "parent").inflate(LayoutIds.cash_rails_ui_component_view_tag_item, parent, false)
        )
        return TagViewHolder(binding)
    }
}
