/*
 * Serializable set of three colors for the circular progress indicator, encoded by constant name.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.circular

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressIndicatorCircularColor {
    ACCENT, POSITIVE, NEGATIVE
}
