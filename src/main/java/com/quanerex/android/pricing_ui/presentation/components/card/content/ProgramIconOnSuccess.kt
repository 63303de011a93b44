/*
 * Handles a successful thumbnail load for a program card: the drawable is set on the receiver's
 * thumbnail, which is sized square from the model's thumbnail size and switched to its image
 * state, with the placeholder shown instead when no drawable came back.
 */
package com.quanerex.android.pricing_ui.presentation.components.card.content

import com.quanerex.android.pricing_ui.Dimens
import com.quanerex.android.pricing_ui.PricingViewUtils
import com.quanerex.android.pricing_ui.model.thumbnail.ThumbnailSize
import com.quanerex.android.tfs_commons.imageutils.model.Image

/** Shows the loaded image in the [CardContentProgram] thumbnail, sized by the thumbnail size. */
internal class ProgramIconOnSuccess(private val receiver: CardContentProgram) : (Image) -> Unit {

    override fun invoke(image: Image) {
        val drawable = image.drawable
        if (drawable != null) {
            with(receiver) {
                thumbnail.setImageDrawable(drawable)
                // Same mapping as the gamification icon: XXL, XL and L pick ui_9m, ui_6m and
                // ui_4m, and anything else, including a null thumbnail, falls back to ui_3m.
                val size = when (cardContentModel.thumbnail?.size) {
                    ThumbnailSize.XXL -> context.resources.getDimension(Dimens.ui_9m).toInt()
                    ThumbnailSize.XL -> context.resources.getDimension(Dimens.ui_6m).toInt()
                    ThumbnailSize.L -> context.resources.getDimension(Dimens.ui_4m).toInt()
                    else -> context.resources.getDimension(Dimens.ui_3m).toInt()
                }
                thumbnail.layoutParams.apply {
                    height = size
                    width = size
                }
                // Needed because the layout params were mutated in place rather than reassigned.
                thumbnail.requestLayout()
                PricingViewUtils.showImage(thumbnail)
            }
        } else {
            PricingViewUtils.showPlaceholder(receiver.thumbnail)
        }
    }
}
