/*
 * Serializable enum of the two background variants for a text link.
 */
package com.quanerex.android.fuji.sdui.components.textlink

import kotlinx.serialization.Serializable

@Serializable
enum class TextLinkBackgroundType {
    DEFAULT,
    ON_FILL_INVERSE
}
