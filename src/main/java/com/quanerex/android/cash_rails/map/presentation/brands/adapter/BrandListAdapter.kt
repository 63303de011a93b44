/*
 * Shows store detail rows followed by one optional remittances card in a RecyclerView. The card
 * adds a slot only when its config is non-null. getItemViewType gives the card type only to the
 * position just past the last item. onCreateViewHolder inflates the layout for the chosen type,
 * and onBindViewHolder picks the binding by holder class. Store rows report clicks with an action
 * and tracking attrs, while the card reports its deeplink through a NewsClickListener.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.RemittancesCardBinding
import com.quanerex.android.cash_rails.map.presentation.brands.adapter.viewholder.NewsClickListener
import com.quanerex.android.cash_rails.map.presentation.brands.adapter.viewholder.RemittancesCardViewHolder
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.RemittancesCardAttrs
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailItemListBinding
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter.viewholder.StoreDetailItemViewHolder

internal class BrandListAdapter(
    private val items: List<StoreDetailItemAttrs>,
    private val remittancesCard: RemittancesCardAttrs?,
    private val onItemClickListener: (action: CustomActionBase, trackAttrs: TrackAttrs) -> Unit,
    private val remittancesCardClickListener: (url: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For example, 3 items with a card give a count of 4, with positions 0 to 2 for store rows and
     * 3 for the card; without a card the count is 3.
     */
    override fun getItemCount() = remittancesCard?.let { items.size + 1 } ?: items.size

    override fun getItemViewType(position: Int): Int {
        // Position items.size only exists when a card is present, because otherwise the count
        // stops one short of it.
        return if (items.size == position) REMITTANCES_CARD else STORE_DETAIL_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than STORE_DETAIL_ITEM is built as the remittances card.
        return if (viewType == STORE_DETAIL_ITEM) {
            val binding = StoreDetailItemListBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.cash_rails_ui_component_store_detail_item_list,
                        parent,
                        false
                    )
            )
            StoreDetailItemViewHolder(binding)
        } else {
            val binding = RemittancesCardBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        ResourceIds.cash_rails_map_remittances_card,
                        parent,
                        false
                    )
            )
            RemittancesCardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        if (holder is StoreDetailItemViewHolder) {
            holder.bindItem(items[position], onItemClickListener)
        } else if (holder is RemittancesCardViewHolder) {
            holder.bindItem(remittancesCard, remittancesCardClickListener)
        }
    }

    private fun RemittancesCardViewHolder.bindItem(
        remittancesCard: RemittancesCardAttrs?,
        remittancesCardClickListener: (url: String) -> Unit
    ) {
        // A null card leaves the holder's views unbound.
        remittancesCard?.let {
            binding.image.apply {
                loadCanvasIcon(it.image)
                // loadCanvasIcon is still called with an empty image string, and the view is then
                // hidden.
                visibility = if (it.image.isNotEmpty()) View.VISIBLE else View.GONE
            }

            binding.title.text = remittancesCard.title
            binding.description.text = remittancesCard.description
            binding.actionText.text = remittancesCard.actionText

            // Clicking the whole card sends the card's deeplink to the url callback through
            // NewsClickListener.
            binding.card.setOnClickListener(NewsClickListener(remittancesCard.deeplink, 0, clickListener = remittancesCardClickListener))
        }
    }

    companion object {
        /**
         * These values only need to differ from each other, since they are compared only within
         * this adapter.
         */
        private const val STORE_DETAIL_ITEM = 1
        private const val REMITTANCES_CARD = 2
    }
}
