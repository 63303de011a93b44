package com.quanerex.android.fuji.sdui.components.textlink

import kotlinx.serialization.Serializable

/**
 * Sizes of the text_link component.
 */
@Serializable
enum class TextLinkSize {
    /**
     * Adding a constant needs a matching branch in TextLinkComponent's exhaustive size mapping.
     */
    SMALL,
    MEDIUM,
    LARGE,
}
