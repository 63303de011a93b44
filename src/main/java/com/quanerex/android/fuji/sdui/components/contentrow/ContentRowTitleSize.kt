/*
 * Serializable title size for content rows, either medium or large.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import kotlinx.serialization.Serializable

@Serializable
internal enum class ContentRowTitleSize {
    MEDIUM,
    LARGE,
}
