/*
 * Lists thumbnail content kinds; serialized form uses the lowercase SerialName strings, not
 * constant names.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ThumbnailContentType {
    @SerialName("text") TEXT,
    @SerialName("image") IMAGE,
    @SerialName("icon") ICON
}
