/*
 * Supplies AndesText's fallback text style as a zero-argument function object.
 */
package com.quanerex.android.andesui.compose.components.text

import androidx.compose.ui.text.TextStyle

import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography

/**
 * Default implementation for AndesText style configuration.
 */
internal object AndesTextStyleDefault : () -> TextStyle {
    /**
     * AndesTypography() is called anew on every invoke, so no style instance is cached here.
     */
    override fun invoke(): TextStyle = AndesTypography().primaryTextStyle
}
