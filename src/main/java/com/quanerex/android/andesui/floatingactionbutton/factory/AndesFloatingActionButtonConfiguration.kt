package com.quanerex.android.andesui.floatingactionbutton.factory

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize

/**
 * Data class to configure all distinct properties of an AndesFloatingActionButton.
 */
internal data class AndesFloatingActionButtonConfiguration(
    val baseBackground: Drawable,
    val background: Drawable,
    val text: String? = null,
    @ColorInt val textColor: Int,
    val textSize: Float,
    val iconSize: AndesFloatingActionButtonIconSize,
    val textMarginEnd: Int,
    val size: AndesFloatingActionButtonSizes,
    val iconConfig: AndesFloatingActionButtonIconConfig,
    @ColorInt val tintIcon: Int,
    val isExpanded: Boolean,
    val animationActions: ((labelView: View, size: AndesFloatingActionButtonSize, with: Boolean) -> Unit),
    val animationDuration: Long? = null
)
