package com.quanerex.android.authchallenges.components.andes

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.quanerex.android.andesui.color.AndesColor

/**
 * Everything the code-validation input draws for its current attributes. Text sizes are in pixels.
 */
data class CodeValidationConfig(
    val labelText: String?,
    val labelTextSize: Float,
    val labelColor: AndesColor,
    val helperText: String?,
    val helperTextSize: Float,
    val helperColor: AndesColor,
    val iconDrawable: Drawable?,
    val itemContentColor: AndesColor,
    @ColorInt val itemContentActiveColor: Int,
)
