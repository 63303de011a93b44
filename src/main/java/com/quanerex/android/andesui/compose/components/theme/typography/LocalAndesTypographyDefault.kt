/*
 * Zero-argument factory that returns a new AndesTypography built with its default arguments on
 * every call.
 */
package com.quanerex.android.andesui.compose.components.theme.typography

internal object LocalAndesTypographyDefault : () -> AndesTypography {
    override fun invoke(): AndesTypography = AndesTypography()
}
