/*
 * Rounds the corners of an image loaded through canvasLoadImage. It is passed as a function that
 * receives that load's CanvasOptions.Builder. It reads the view's radius at call time, the same
 * field the placeholder uses, and every index gets the same customization.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features

import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions

class RoundedImageCustomizer(private val view: CatalogImageView, private val index: Int): (CanvasOptions.Builder) -> Unit {
    override fun invoke(options: CanvasOptions.Builder) {
        when (index) {

            CatalogImageView.DEFAULT_IMAGE_INDEX -> {
                options.withCustomization(
                CanvasImageOptions()
                    .withRoundedCorners(view.radius)
                )
            }

            else -> {
                options.withCustomization(
                    CanvasImageOptions()
                        .withRoundedCorners(view.radius)
                )
            }
        }
    }
}
