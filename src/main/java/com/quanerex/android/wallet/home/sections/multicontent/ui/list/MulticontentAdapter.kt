/*
 * Feeds multicontent rows into a RecyclerView. Each item's content type picks a view type, which
 * indexes the registry enum to build a holder. Binding hands the holder the content, the shared
 * deep link handler, the section id and the item id. updateItem replaces the owned item list
 * wholesale.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.mlbusinesscomponents.components.utils.ListDiffCallback
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentItemModel

internal class MulticontentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<MulticontentItemModel?>()
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var sectionId: String

    /**
     * viewType is used as an index into the enum's values, so every itemType must lie between zero
     * and the last ordinal.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MulticontentRegistry.values()[viewType].getViewHolder(viewGroup)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A null item or null content falls back to view type 0, the first registry entry.
        return items[position]?.content?.itemType ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MulticontentViewHolder).let {
            items[position]?.content?.let { content ->
                val tracker = items[position]?.id
                // Both lateinit fields must be assigned before this runs, or the access throws.
                it.bind(content, deepLinkHandler, sectionId, tracker)
            }
        }
    }

    fun updateItem(items: List<MulticontentItemModel>) {
        val newItems = this.items
        val oldSize = newItems.size
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(ListDiffCallback(newItems, items))
        newItems.clear()
        newItems.addAll(items)
        // A size change, such as 3 rows becoming 4, forces a full refresh; equal sizes dispatch
        // the computed diff.
        if (items.size != oldSize) {
            notifyDataSetChanged()
        } else {
            result.dispatchUpdatesTo(this)
        }
    }
}
