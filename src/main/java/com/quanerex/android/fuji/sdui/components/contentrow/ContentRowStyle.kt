/*
 * Serializable row style, either a default look or a highlighted one.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import kotlinx.serialization.Serializable

@Serializable
enum class ContentRowStyle {
    DEFAULT,
    HIGHLIGHT,
}
