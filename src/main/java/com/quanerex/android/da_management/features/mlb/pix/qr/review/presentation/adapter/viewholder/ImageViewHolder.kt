/*
 * Binds an image component by passing its image options and the item's ImageView to
 * AndesMappingUtils.loadImage.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import com.quanerex.android.da_management.commons.entities.remote.ImageComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.PixQrItemImageBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder

internal class ImageViewHolder(
    private val binding: PixQrItemImageBinding
) : ComponentViewHolder(binding) {
    override fun bind(data: DaComponentUiModel) {
        val image = data.propertyUiModel as ImageComponent

        // When the property or its image options are null, nothing is loaded and the ImageView is
        // left as it is.
        image.property?.image?.let { options ->
            AndesMappingUtils.loadImage(
                binding.pixQrItemImageView,
                options
            )
        }
    }
}
