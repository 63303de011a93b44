/*
 * Zero-argument factory that builds the default Andes color scheme again on every call.
 */
package com.quanerex.android.andesui.compose.components.theme.colors

internal object LocalAndesColorSchemeDefault : () -> AndesColorScheme {
    override fun invoke(): AndesColorScheme = defaultAndesColorScheme()
}
