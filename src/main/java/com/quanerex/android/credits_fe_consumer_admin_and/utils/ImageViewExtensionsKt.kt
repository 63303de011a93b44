/*
 * Image view helpers: one dims a view with a color matrix filter when a platform is unavailable,
 * and the other loads a circular remote image or falls back to a named drawable.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

inline fun AppCompatImageView.applyGrayFilter(isPlatformUnavailable: Boolean) {
    // Skips views that already carry a ColorMatrixColorFilter, so repeated calls don't stack the
    // effect.
    if (isPlatformUnavailable && colorFilter !is ColorMatrixColorFilter) {
        val matrix = ColorMatrix().apply {
            setSaturation(GRAY_FILTER_SCALE)
        }
        // This matrix scales alpha by 0.5 and is appended to matrix through postConcat. The one
        // filter therefore applies saturation 5 and then halves opacity, turning alpha 255 into
        // about 127.
        val matrix2 = ColorMatrix().apply {
            setScale(1f, 1f, 1f, GRAY_FILTER_TRANSPARENCY_SCALE)
        }.apply { matrix.postConcat(this) }
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}
fun AppCompatImageView.loadImageOrFallback(imageId: String) {
    // Any string that isn't a valid URL is treated as a drawable name.
    if( URLUtil.isValidUrl(imageId)) {
        val options = CanvasOptions.Builder()
            .withCustomization(CanvasImageOptions().apply {
                withCircle(true)
            }).build()

        CanvasManager.getInstance()
            .loadImage(context, imageId, this, options)
        visibility = View.VISIBLE
    }
    else{
        ViewUtils.loadDrawableByName(this, imageId)
    }
}

const val GRAY_FILTER_SCALE = 5f
const val GRAY_FILTER_TRANSPARENCY_SCALE = 0.5F
