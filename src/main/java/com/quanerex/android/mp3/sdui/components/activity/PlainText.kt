/*
 * Holds one text string as an ActivityExtraInfo, serialized under the serial name "text".
 */
package com.quanerex.android.mp3.sdui.components.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generic plain text activity info.
 */
@Serializable
@SerialName("text")
data class PlainText(
    val content: String,
) : ActivityExtraInfo {
    /**
     * Prints as "Text(...)" rather than the default PlainText class name.
     */
    override fun toString(): String = "Text(content=$content)"
}
