package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the circular indicator shows in its centre: a counter text or the check icon.
 */
@Serializable
enum class ProgressIndicatorCircularContentType {
    @SerialName("counter")
    COUNTER,

    @SerialName("icon")
    ICON
}
