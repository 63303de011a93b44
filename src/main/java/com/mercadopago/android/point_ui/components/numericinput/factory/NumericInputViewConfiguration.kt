/*
 * Holds the resolved values the view applies: the texts and sizes from NumericInputAttrs plus the
 * border, icon, colors and typeface taken from the state, with drawable ids no longer nullable.
 */
package com.mercadopago.android.point_ui.components.numericinput.factory

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.color.AndesColor

internal data class NumericInputViewConfiguration(
    val mainText: String,
    val optionText: String,
    val hintText: String?,
    val titleText: String?,
    val subtitleText: String?,
    val startDrawable: Int,
    val endDrawable: Int,
    val maxInputLength: Int,
    val inputPaddingVertical: Int?,
    val mainTextColor: Drawable,
    val icon: Drawable?,
    val placeholderColor: AndesColor,
    val titleColor: AndesColor,
    val subtitleColor: AndesColor,
    val typeface: Typeface
)
