/*
 * Turns a fixed list of ItemCrossSellAttrs into clickable cross-sell rows in a RecyclerView.
 * onCreateViewHolder inflates one row layout and wraps its binding, with the parent's context, in
 * an ItemCrossSellViewHolder. onBindViewHolder then reads the item at the position and fills the
 * thumbnail, title, badge pill and chevron. Row clicks forward the item's button attributes to the
 * optional callback.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.cash_rails.business_component.R
import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.ItemCrossSellAttrs
import com.quanerex.android.cash_rails.business_component.databinding.CrossSellPixItemBinding
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal class ItemCrossSellAdapter(
    private val itemsCrossSell: List<ItemCrossSellAttrs>,
    private val onItemClick: ((ButtonAttrs) -> Unit)? = null,
) : RecyclerView.Adapter<ItemCrossSellViewHolder>() {

    override fun onBindViewHolder(holder: ItemCrossSellViewHolder, position: Int) {
        val context = holder.context
        val binding = holder.binding
        val item = itemsCrossSell[position]

        // If the drawable cannot be resolved, the thumbnail's asset type is not set at all during
        // this bind.
        ContextCompat.getDrawable(context, R.drawable.cash_rails_business_component_help_white)?.let { drawable ->
            // Loads the item icon remotely; the local drawable is shown meanwhile.
            val loader = suspend {
                (
                    ResourceProvider.create(context).apply {
                        resourceName = item.iconAttrs
                    }.build().apply {
                        addProviderType(ProviderType.REMOTE)
                    }
                ).execute()
            }

            binding.thumbnail.assetType = AndesThumbnailAssetType.IconAssetType(drawable, loader)
        }
        binding.itemTitle.text = item.titleAttrs

        item.badgeAttrs?.let { feedbackBadgeAttrs ->
            binding.badgePill.apply {
                text = feedbackBadgeAttrs.title
                pillHierarchy = feedbackBadgeAttrs.hierarchy
                pillType = feedbackBadgeAttrs.type
            }
        }

        item.chevron?.let { loadCanvasIcon(binding.thumbnailItemChevronBottomSheet, it) }

        // The listener is attached only when both the FeedbackButton and its inner buttonAttrs are
        // non-null. With a null onItemClick, a click does nothing.
        item.buttonAttrs?.buttonAttrs?.let { buttonAttrs ->
            binding.root.setOnClickListener {
                onItemClick?.invoke(buttonAttrs)
            }
        }
    }

    /**
     * view_type is not read, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, view_type: Int): ItemCrossSellViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.cash_rails_business_component_item_cross_sell_pix,
                parent,
                false
            )
        val binding = CrossSellPixItemBinding.bind(view)
        // The parent's context is stored for later use in onBindViewHolder, both for the drawable
        // lookup and for ResourceProvider.
        return ItemCrossSellViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int = itemsCrossSell.size
}
