/*
 * Shows a fixed list of BadgeAttrs as pill badges in a RecyclerView. onCreateViewHolder inflates
 * one badge item and wraps its binding in a BadgeViewHolder. onBindViewHolder copies the label and
 * accessibility text into the pill and picks a color from the item's type string.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailbadgelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailBadgeItemBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailbadgelist.adapter.viewholder.BadgeViewHolder

/**
 * The list is taken once at construction and no method replaces it, so showing new badges needs a
 * new adapter.
 */
internal class StoreDetailBadgeAdapter(
    private val items: List<BadgeAttrs>
) : RecyclerView.Adapter<BadgeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return StoreDetailBadgeItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.cash_rails_ui_component_store_detail_badge_item, parent, false)
        ).run { BadgeViewHolder(this) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every property is written on each bind, both on and off, because recycled holders keep
     * values from the item they showed before.
     */
    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        items[position].run {
            holder.binding.pill.text = label
            holder.binding.pill.contentDescription = accessibilityText

            // Unknown badge types fall back to the neutral color
            val color: AndesBadgeColor = when (type.lowercase()) {
                // The type is lowercased before matching, so "SUCCESS" and "success" both pick
                // this branch, while "successful" falls to else.
                TYPE_SUCCESS -> AndesBadgeColor.g.b
                TYPE_HIGHLIGHT -> AndesBadgeColor.c.b
                TYPE_ERROR -> AndesBadgeColor.e.b
                TYPE_WARNING -> AndesBadgeColor.a.b
                TYPE_NEUTRAL -> AndesBadgeColor.f.b
                else -> AndesBadgeColor.f.b
            }

            holder.binding.pill.setColor(color)
            // An empty label hides the pill, but its color and text are still set, so it is ready
            // if the holder is rebound to a labelled item.
            holder.binding.pill.isVisible = label.isNotEmpty()
        }
    }

    companion object {
        /**
         * These values are compared against the lowercased type, so they must stay lowercase or
         * their branch can never match.
         */
        private const val TYPE_HIGHLIGHT = "highlight"
        private const val TYPE_SUCCESS = "success"
        private const val TYPE_WARNING = "warning"
        private const val TYPE_ERROR = "error"
        private const val TYPE_NEUTRAL = "neutral"
    }
}
