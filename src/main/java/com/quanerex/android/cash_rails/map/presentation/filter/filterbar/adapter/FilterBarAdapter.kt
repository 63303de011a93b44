/*
 * Shows a fixed list of filter options as tag-choice chips in a RecyclerView. Each chip gets the
 * option's title and accessibility text, and it starts selected or idle from the option's checked
 * flag. onCreateViewHolder inflates the tag item layout into a TagViewHolder. onBindViewHolder
 * then attaches a TagChoiceCallback that passes taps to the click lambda given to the constructor.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter.viewholder.TagChoiceCallback
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter.viewholder.TagViewHolder
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.ViewTagItemBinding

internal class FilterBarAdapter(
    private val items: List<FilterOptionAttrs>,
    private val onItemClick: (FilterOptionAttrs) -> Unit
) : RecyclerView.Adapter<TagViewHolder>() {
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        items[position].also { item ->
            with(holder.binding.tagChoice) {
                text = item.title.text
                contentDescription = item.title.accessibilityText
                state = if (item.defaultChecked) AndesTagChoiceState.SELECTED else AndesTagChoiceState.IDLE
                // A new callback is set on every bind, so a recycled holder reports the item at
                // its current position and not the one it showed before.
                setCallback(TagChoiceCallback(item, holder, this, onItemClick))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated view to the parent
        // itself.
        return LayoutInflater.from(parent.context).inflate(LayoutIds.cash_rails_ui_component_view_tag_item, parent, false).let {
            TagViewHolder(ViewTagItemBinding.bind(it))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
