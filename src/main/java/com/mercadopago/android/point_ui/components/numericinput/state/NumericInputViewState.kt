/*
 * Declares the styling each state supplies to ViewConfigurationFactory. The methods that take a
 * Context build drawables or load fonts, while the others return fixed colors.
 */
package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.color.AndesColor

// Visual styling of the numeric input for a given state.
sealed class NumericInputViewState {
    abstract fun createBorderDrawable(context: Context): Drawable
    /**
     * Null means the state shows no icon.
     */
    abstract fun createIconDrawable(context: Context): Drawable?
    abstract fun getPlaceholderColor(): AndesColor
    abstract fun getTitleColor(): AndesColor
    abstract fun getSubtitleColor(): AndesColor
    abstract fun getTypeface(context: Context): Typeface
}
