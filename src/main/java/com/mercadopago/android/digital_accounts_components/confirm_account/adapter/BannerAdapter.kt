/*
 * Delegate adapter for banner rows in a RecyclerView. createViewHolder inflates the banner
 * binding, and bind copies the item's text and type into the message view. A BannerCardChange
 * payload updates only the field that changed, while no payload or a payload of another type sets
 * both.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DelegateAdapterItemType
import com.mercadopago.android.digital_accounts_components.databinding.ConfirmAccountBannerCardBinding
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.BannerCardItem

internal class BannerAdapter :
    DelegateAdapterItemType<BannerCardItem, BannerAdapter.BannerViewHolder>(BannerCardItem::class.java) {

    class BannerViewHolder(
        val binding: ConfirmAccountBannerCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        val binding = ConfirmAccountBannerCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(binding)
    }

    override fun bind(model: BannerCardItem, viewHolder: BannerViewHolder, payloads: ArrayList<Any>) {
        val holder = viewHolder
        // Only the first payload decides whether this is a partial update
        val payload = payloads.firstOrNull() as? BannerCardItem.BannerCardChange

        // firstOrNull gives null on an empty list, and the safe cast gives null for a payload of
        // another type, so both reach the full bind.
        when (payload) {
            is BannerCardItem.BannerCardChange -> when (payload) {
                is BannerCardItem.BannerCardChange.TextChanged -> {
                    holder.binding.message.body = model.text
                }

                is BannerCardItem.BannerCardChange.TypeChanged -> {
                    // The enum name of model.type goes to AndesMessageType.a, and the result
                    // becomes the message type.
                    holder.binding.message.type = AndesMessageType.a(model.type.name)
                }
            }
            // A full bind sets type and body together, so a recycled holder keeps none of the
            // previous banner.
            null -> {
                holder.binding.message.type = AndesMessageType.a(model.type.name)
                holder.binding.message.body = model.text
            }
        }
    }
}
