/*
 * Shows each HistoryItem as a row with a title, a subtitle, an optional thumbnail and an action
 * button. Tapping the button calls onNavigate with the item's deeplink and track. As a
 * ListAdapter, it takes whole lists through submitList and lets DiffUtil compare the old and new
 * lists. Rows are matched by id, and a matched row is rebound only when the two items are not
 * equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.HistoryItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryItem

internal class HistoryItemAdapter(
    private val onNavigate: (deeplink: String, track: Track?) -> Unit
) : ListAdapter<HistoryItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<HistoryItem>() {
    override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id

    /**
     * Uses HistoryItem's equals. A row with the same id but unequal content is rebound in place
     * rather than removed and inserted.
     */
    override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
}) {

    inner class HistoryItemViewHolder(val binding: HistoryItemBinding, context: Context) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as HistoryItemViewHolder
        val item = getItem(position)
        with(h.binding) {
            title.setTextOrHide(item.title)
            subtitle.setTextOrHide(item.subtitle)
            val thumbnailValue = item.thumbnailValue
            if (thumbnailValue != null) {
                with(accountImage) {
                    // No thumbnail type means the image is left untouched.
                    when (item.thumbnailType) {
                        ImageType.URL -> loadImage(context, thumbnailValue)
                        // For DRAWABLE the value is a resource name resolved through
                        // ImageLoaderProvider, not a URL.
                        ImageType.DRAWABLE -> ImageLoaderProvider.create().withName(thumbnailValue).into(this)
                        null -> Unit
                    }
                }
            }

            actionButton.apply {
                setText(item.actionText)
                // The listener captures the item bound at this position, and each bind replaces
                // it, so a recycled row navigates with its current item.
                setOnClickListener {
                    onNavigate(item.deeplink, item.track)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HistoryItemViewHolder(HistoryItemBinding.bind(inflater.inflate(LayoutResources.moneyout_dynamic_profile_history_item_section, parent, false)), parent.context)
    }
}
