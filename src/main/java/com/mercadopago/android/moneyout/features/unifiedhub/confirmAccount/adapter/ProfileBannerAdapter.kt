/*
 * A delegate adapter item that shows a BannerCardItem in a message view and uses payloads to
 * update only the part that changed. A full bind sets both the message type and the body.
 * TextChanged updates only the body, and TypeChanged updates only the type. The type is looked up
 * from the name of the item's type enum.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileBannerSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.BannerCardItem

class ProfileBannerAdapter :
    DelegateAdapterItem<BannerCardItem, ProfileBannerAdapter.ProfileBannerViewHolder>(BannerCardItem::class.java) {

    /**
     * Inflates the banner layout by resource id and then binds to the resulting view, instead of
     * calling the binding's inflate.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ProfileBannerSectionBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutResources.moneyout_dynamic_profile_banner_section, parent, false)
        )

        return ProfileBannerViewHolder(viewBinding)
    }

    override fun bind(
        model: BannerCardItem,
        viewHolder: ProfileBannerViewHolder,
        payloads: ArrayList<Any>
    ) {
        val bannerCardItem = model as BannerCardItem
        val holder = viewHolder as ProfileBannerViewHolder

        // Only the first payload counts. With no payload, or one that is not a BannerChange, both
        // type and body are set.
        when (payloads.firstOrNull() as? BannerCardItem.BannerChange) {
            null -> {
                holder.binding.message.setType(AndesMessageType.a(bannerCardItem.type.name))
                holder.binding.message.setBody(bannerCardItem.text)
            }
            is BannerCardItem.BannerChange.TextChanged -> {
                holder.binding.message.setBody(bannerCardItem.text)
            }
            is BannerCardItem.BannerChange.TypeChanged -> {
                holder.binding.message.setType(AndesMessageType.a(bannerCardItem.type.name))
            }
        }

    }

    /**
     * A plain holder that exposes the binding for bind to fill in.
     */
    class ProfileBannerViewHolder(val binding: ProfileBannerSectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
