package com.quanerex.android.andes.components.progressIndicator

/**
 * Variant of the circular progress indicator. The style keeps it as its Int [value]: Default is
 * AndesProgressIndicatorStyleDefaults.DEFAULT_VARIANT, and Overlay, drawn over a filled
 * background, swaps the label, content and track colours (see AndesProgressIndicatorCircular).
 */
@JvmInline
value class AndesProgressIndicatorCircularVariant(val value: Int) {
    companion object {
        val Default = AndesProgressIndicatorCircularVariant(
            AndesProgressIndicatorStyleDefaults.DEFAULT_VARIANT
        )
        val Overlay = AndesProgressIndicatorCircularVariant(5)
    }
}
