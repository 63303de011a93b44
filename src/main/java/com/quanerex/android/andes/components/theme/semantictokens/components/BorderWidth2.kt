package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * Represents a structured border width token.
 *
 * This data class provides a standardized way to define the border width
 * across Andes design system components.
 *
 * @property width The border width. Defaults to a [Width] using [CoreTokens2.spacing1].
 */
data class BorderWidth2(
    val width: Width = Width()
) {
    companion object {
        /**
         * The width here is Dp.Unspecified, unlike BorderWidth2(), which gets the CoreTokens2.spacing1
         * default from Width().
         */
        val defaultValue = BorderWidth2(
            width = Width.defaultValue
        )
    }
}
