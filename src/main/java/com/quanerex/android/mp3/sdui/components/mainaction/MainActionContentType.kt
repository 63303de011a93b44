/*
 * Whether main action content is an image or an icon, decoded from serialized names.
 */
package com.quanerex.android.mp3.sdui.components.mainaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MainActionContentType {
    @SerialName("image")
    IMAGE,
    @SerialName("icon")
    ICON
}
