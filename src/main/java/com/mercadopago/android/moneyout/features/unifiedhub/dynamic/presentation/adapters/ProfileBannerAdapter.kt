/*
 * Renders BannerCardItem models in a delegate-based RecyclerView adapter as a single message
 * component. A holder is created by inflating the banner section layout and binding it. bind then
 * applies either a partial update or a full one, depending on the first payload.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileBannerSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.BannerCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.BannerCardItem.BannerCardChange

class ProfileBannerAdapter :
    DelegateAdapterItem<Any>(clazz = BannerCardItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ProfileBannerSectionBinding

        with(parent) {
            val view = u.c(parent, "parent")
                .inflate(LayoutResources.moneyout_dynamic_profile_banner_section, parent, false)

            binding = ProfileBannerSectionBinding.bind(view)
        }

        return ProfileBannerViewHolder(binding)
    }

    /**
     * Only the first payload is read; if it is absent or not a BannerCardChange, the as? cast
     * yields null and both type and body are rebound.
     */
    override fun bind(model: Any, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with(model as BannerCardItem) {
            with(viewHolder as ProfileBannerViewHolder) {
                val change = payloads.getOrNull(0) as? BannerCardChange

                // TypeChanged refreshes only the message type and TextChanged only the body, so a
                // text edit leaves the current type untouched.
                when (change) {
                    is BannerCardChange.TypeChanged -> binding.message.type =
                        AndesMessageType.a(type.name)
                    is BannerCardChange.TextChanged -> binding.message.body = text
                    null -> {
                        binding.message.type = AndesMessageType.a(type.name)
                        binding.message.body = text
                    }
                }
            }
        }
    }

    inner class ProfileBannerViewHolder(
        val binding: ProfileBannerSectionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
