/*
 * Handles a successful icon load for a gamification card: the drawable goes on the binding's icon,
 * which is then sized square from the model's thumbnail size and switched to its image state, or
 * the placeholder is shown when no drawable came back.
 */
package com.quanerex.android.pricing_ui.presentation.components.card.content

import com.quanerex.android.pricing_ui.Dimens
import com.quanerex.android.pricing_ui.PricingViewUtils
import com.quanerex.android.pricing_ui.model.thumbnail.ThumbnailSize
import com.quanerex.android.tfs_commons.imageutils.model.Image

/** Shows the loaded icon in the [CardContentGamification] binding, sized by the thumbnail size. */
internal class GamificationIconOnSuccess(private val receiver: CardContentGamification) : (Image) -> Unit {

    override fun invoke(image: Image) {
        val drawable = image.drawable
        if (drawable != null) {
            with(receiver) {
                binding.pruiGamificacionCardContentIcon.setImageDrawable(drawable)
                // The dimension's pixel value is truncated to an int: XXL, XL and L pick ui_9m,
                // ui_6m and ui_4m, while any other size or a null thumbnail gets ui_3m.
                val size = when (cardContentModel.thumbnail?.size) {
                    ThumbnailSize.XXL -> context.resources.getDimension(Dimens.ui_9m).toInt()
                    ThumbnailSize.XL -> context.resources.getDimension(Dimens.ui_6m).toInt()
                    ThumbnailSize.L -> context.resources.getDimension(Dimens.ui_4m).toInt()
                    else -> context.resources.getDimension(Dimens.ui_3m).toInt()
                }
                binding.pruiGamificacionCardContentIcon.layoutParams.apply {
                    height = size
                    width = size
                }
                // The layout params were edited in place, so a layout pass is needed for the new
                // size to apply.
                binding.pruiGamificacionCardContentIcon.requestLayout()
                PricingViewUtils.showImage(binding.pruiGamificacionCardContentIcon)
            }
        } else {
            // A load that returns no drawable is treated like a failed load.
            PricingViewUtils.showPlaceholder(receiver.binding.pruiGamificacionCardContentIcon)
        }
    }
}
