/*
 * Serializable set of three background types for the circular progress indicator, encoded by
 * constant name.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.circular

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressIndicatorCircularBackgroundType {
    DEFAULT, ON_FILL_INVERSE, ON_FILL
}
