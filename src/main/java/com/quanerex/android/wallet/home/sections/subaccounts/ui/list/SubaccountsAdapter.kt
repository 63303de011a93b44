/*
 * Adapts SubaccountItemModel entries to a RecyclerView, creating holders from SubaccountRegistry
 * by view type and sizing and spacing each item by its position and the total item count.
 * sectionId and deepLinkHandler are lateinit and must be assigned before the first bind.
 * SubaccountsView assigns both, and its updateItems changes items directly.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountItemModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils.SubAccountMargin
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils.SubAccountPadding
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils.SubAccountSize

class SubaccountsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var sectionId: String
    lateinit var deepLinkHandler: DeepLinkHandler
    val items = arrayListOf<SubaccountItemModel>()


    override fun getItemCount(): Int = items.size

    /**
     * itemType acts as an ordinal: onCreateViewHolder indexes SubaccountRegistry.values() with it,
     * so it must lie within that enum's range.
     */
    override fun getItemViewType(position: Int): Int = items[position].content.itemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position].content
        (holder as SubaccountViewHolder).bind(
            item = item,
            deepLinkHandler = deepLinkHandler,
            sectionId = sectionId,
            componentId = items[position].content.componentId
        )

        // Layout depends on the size of the whole list, so a change in count must rebind every
        // item. Example with four items: positions 0 and 3 get THREE_OR_MORE_ITEMS_BIG and 1 and 2
        // get THREE_OR_MORE_ITEMS_SMALL. Position 0 takes SIMPLE_MARGIN_RIGHT, 3 takes
        // SIMPLE_MARGIN_LEFT, and 1 and 2 take DOUBLE_MARGIN_RIGHT.
        when (items.size) {
            1 -> {
                // applySize runs before the margin step because it installs brand-new layout
                // params, which discards any margins held on the previous params.
                applySize(holder.itemView, SubAccountSize.ONLY_ITEM)
                SubAccountMargin.NO_MARGIN.value.onItemClick(holder.itemView)
                SubAccountPadding.DOUBLE_PADDING.value.onItemTouch(holder.itemView.findViewById(ViewIds.container))
            }
            2 -> {
                applySize(holder.itemView, SubAccountSize.TWO_ITEMS)
                if (position == 0) {
                    SubAccountMargin.SIMPLE_MARGIN_RIGHT.value.onItemClick(holder.itemView)
                } else {
                    SubAccountMargin.SIMPLE_MARGIN_LEFT.value.onItemClick(holder.itemView)
                }
                SubAccountPadding.SIMPLE_PADDING.value.onItemTouch(holder.itemView.findViewById(ViewIds.container))
            }
            else -> {
                if (position == 0 || position == items.lastIndex) {
                    applySize(holder.itemView, SubAccountSize.THREE_OR_MORE_ITEMS_BIG)
                } else {
                    applySize(holder.itemView, SubAccountSize.THREE_OR_MORE_ITEMS_SMALL)
                }
                // This branch only runs with three or more items, so lastIndex never equals 0 and
                // the order of these cases does not matter.
                when (position) {
                    items.lastIndex -> SubAccountMargin.SIMPLE_MARGIN_LEFT.value.onItemClick(holder.itemView)
                    0 -> SubAccountMargin.SIMPLE_MARGIN_RIGHT.value.onItemClick(holder.itemView)
                    else -> SubAccountMargin.DOUBLE_MARGIN_RIGHT.value.onItemClick(holder.itemView)
                }
                SubAccountPadding.SIMPLE_PADDING.value.onItemTouch(holder.itemView.findViewById(ViewIds.container))
            }
        }

    }

    // Replaces the item's layout params, taking the width from the given size
    private fun applySize(itemView: View, size: SubAccountSize) {
        // The MATCH_PARENT width is overwritten on the next line, so only the WRAP_CONTENT height
        // is kept.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = size.value.widthInPixels(itemView.resources)
        itemView.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubaccountRegistry.values()[viewType].getViewHolder(parent)
    }
}
