/*
 * ImageView extensions that show a placeholder resource for a null or empty URL and otherwise load
 * the URL through canvasLoadImage, with results reported through CanvasLoadCallback.
 */
package com.dalleza.android.carddrawer.internal

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dalleza.android.carddrawer.model.CardImageCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage

/**
 * Loads an image into this [ImageView] with custom options.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderRes: Int,
    callback: CardImageCallback?,
    imageOptions: CanvasImageOptions
) {
    // Null and "" both skip the loader, so the callback is not invoked in this branch.
    if (url.isNullOrEmpty()) {
        setImageResource(placeholderRes)
    } else {
        canvasLoadImage(
            url,
            {
                // The same resource serves as both placeholder and error asset on top of the
                // caller's options.
                withCustomization(imageOptions)
                    .withOnErrorAsset(placeholderRes)
                    .withPlaceHolder(placeholderRes)
                    .build()
            },
            CanvasLoadCallback(callback)
        )
    }
}

/**
 * Loads an image into this [ImageView] with default options.
 */
fun ImageView.loadImageWithDefaults(
    url: String?,
    @DrawableRes placeholderRes: Int = 0,
    callback: CardImageCallback? = null
) {
    // Passes freshly constructed CanvasImageOptions, so only the placeholder and error asset are
    // customised.
    loadImage(url, placeholderRes, callback, CanvasImageOptions())
}
