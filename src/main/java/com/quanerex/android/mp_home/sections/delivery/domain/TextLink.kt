/*
 * Describes a text link by its text, type and size, with an optional tap action and a map of event
 * data.
 */
package com.quanerex.android.mp_home.sections.delivery.domain

import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

data class TextLink(
    val text: String,
    val type: FujiTextLinkType,
    val size: FujiTextLinkSize,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>
)
