/*
 * Serializable text link choice of content row secondary content, read from data tagged text_link,
 * carrying a tap action and an optional disabled flag.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_link")
internal data class TextLink(
    val text: String,
    val onTap: FujiSDUIActionModel,
    val disabled: Boolean? = null
) : ContentRowSecondaryContent
