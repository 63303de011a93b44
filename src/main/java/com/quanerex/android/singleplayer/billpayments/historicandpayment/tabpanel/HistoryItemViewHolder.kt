/*
 * Binds one history row from a GenericListItem. Each text, image and badge view is made visible
 * only when its field is non-null, and a tap on the row container passes the whole item to the
 * listener.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageHelper
import com.quanerex.android.singleplayer.billpayments.databinding.HomeTabPanelHistoryItemBinding

internal class HistoryItemViewHolder(
    val binding: HomeTabPanelHistoryItemBinding,
    val listener: TabPanelListener?
) : BaseItemViewHolder(binding.root) {
    /**
     * A null field leaves its view's visibility as it is; nothing here hides a view.
     */
    override fun bind(data: GenericListItem) {
        data.rightTitle?.let {
            binding.rightTitle.visibility = View.VISIBLE
            binding.rightTitle.setupTextView(it)
        }
        data.rightDescription?.let {
            binding.rightDescription.visibility = View.VISIBLE
            binding.rightDescription.setupTextView(it)
        }
        data.leftTitle?.let {
            binding.leftTitle.visibility = View.VISIBLE
            binding.leftTitle.setupTextView(it)
        }
        data.leftDescription?.let {
            binding.leftDescription.visibility = View.VISIBLE
            binding.leftDescription.setupTextView(it)
        }
        data.leftComplementaryDescription?.let {
            binding.leftComplementaryDescription.visibility = View.VISIBLE
            binding.leftComplementaryDescription.setupTextView(it)
        }
        data.image?.let {
            // Both image and alternativeImage go to ImageHelper, together with the image and
            // thumbnail views.
            ImageHelper().bindThumbnail(binding.image, binding.thumbnail, it, data.alternativeImage)
        }
        data.statusImage?.let {
            binding.statusImage.visibility = View.VISIBLE
            loadImageInto(it, binding.statusImage)
        }
        data.badgeImage?.let {
            binding.badgeImage.visibility = View.VISIBLE
            loadImageInto(it, binding.badgeImage)
        }
        // With a null listener, a tap on the row does nothing.
        binding.container.setOnClickListener { listener?.onActivityTimelineItemClicked(data) }
    }
}
