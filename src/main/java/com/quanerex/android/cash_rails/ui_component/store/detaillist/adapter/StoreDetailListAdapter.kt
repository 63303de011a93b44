/*
 * Backs a RecyclerView with a fixed list of store detail item attributes, inflating one row layout
 * per holder and handing each row its attributes plus the shared click callback through
 * StoreDetailItemViewHolder. There is a single view type, so every holder this adapter creates is
 * a StoreDetailItemViewHolder.
 */
package com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailItemListBinding
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter.viewholder.StoreDetailItemViewHolder

class StoreDetailListAdapter(
    private val items: List<StoreDetailItemAttrs>,
    private val onItemClickListener: (CustomActionBase?, TrackAttrs?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, so the parent supplies layout params while
        // RecyclerView attaches the view itself.
        val binding = StoreDetailItemListBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.cash_rails_ui_component_store_detail_item_list,
                parent,
                false
            )
        )
        return StoreDetailItemViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder is the only place holders are created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreDetailItemViewHolder).bindItem(items[position], onItemClickListener)
    }
}
