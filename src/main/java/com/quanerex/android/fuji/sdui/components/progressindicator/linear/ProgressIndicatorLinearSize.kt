/*
 * Serializable indicator size; a null size falls back to Andes DEFAULT.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.linear

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressIndicatorLinearSize {
    SMALL,

    LARGE
}
