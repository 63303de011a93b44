/*
 * Tints one layer of a progress bar's LayerDrawable with a color resource using SRC_ATOP blending.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

object ProgressBarUtils {

    fun applyProgressTint(progressBar: ProgressBar, color: Int?, id: Int, context: Context) {
        // Only layers 0 and 1 are tinted; a null color or any other id leaves the bar untouched.
        if (color == null || id < 0 || id > 1) return
        // A null drawable returns early; a drawable of another type makes the cast throw.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable? ?: return
        layerDrawable.getDrawable(id).colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, color),
            BlendModeCompat.SRC_ATOP,
        )
    }
}
