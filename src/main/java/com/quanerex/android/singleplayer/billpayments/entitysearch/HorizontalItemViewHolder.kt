/*
 * Binds an Entities item into a horizontal carousel card through its view binding, showing the
 * label and, only when the image URL is non-null, the thumbnail.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import com.quanerex.android.singleplayer.billpayments.common.extensions.setupImage
import com.quanerex.android.singleplayer.billpayments.common.utils.text
import com.quanerex.android.singleplayer.billpayments.databinding.HorizontalCategoriesEntitiesItemBinding
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities

class HorizontalItemViewHolder(
        private val binding: HorizontalCategoriesEntitiesItemBinding,
        private val deeplink: String,
        private val clickListener: EntitySearchCallbacks
) : AbstractEntityViewHolder(binding.root) {

    override fun onData(data: Any) {
        (data as Entities).let { entity ->

            val url = entity.image
            if (url != null) {
                binding.billpaymentsHorizontalItemAndesThumbnail.setupImage(url)
            }
            binding.billpaymentsHorizontalItemDescription.text(entity.label)

            // A tap reports the entity together with the deep link fixed at construction, so every
            // card of one adapter sends the same link; the listener is reset on each bind to
            // capture the current entity.
            itemView.setOnClickListener { clickListener.onHorizontalEntitiesSelect(entity, deeplink) }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
