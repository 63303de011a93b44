/*
 * Describes a tappable text link: label, type and size strings, a tap action model, an event data
 * map and padding, all nullable.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
internal data class TextLinkResponse(
    val text: String?,
    val type: String?,
    val size: String?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>?,
    val padding: PaddingResponse?
)
