/*
 * Holds a button's label, tap action and event data.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Omitting eventData yields an empty map, while an explicit null stays null.
 */
@Model
data class BottomContentButtonResponse(
    val text: String?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>? = emptyMap(),
)
