/*
 * Server-sent size choices; Render maps each by name, and null to the default size.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.circular

import kotlinx.serialization.Serializable

/**
 * Values for [ProgressIndicatorCircularParams.size].
 */
@Serializable
enum class ProgressIndicatorCircularSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE
}
