package com.quanerex.android.andesui.compose.components.text

/**
 * Default implementation for AndesText size configuration.
 */
internal object AndesTextContentSizeDefault : () -> AndesTextSizes {
    /**
     * Returns AndesTextSizes.Default on every call and takes no configuration.
     */
    override fun invoke(): AndesTextSizes = AndesTextSizes.Default
}
