/*
 * Holds the settings for one button as a data class whose properties all have defaults, so any
 * omitted value stays null and eventData stays an empty map.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ButtonSimpleBackgroundTypeResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleHierarchyResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleSizeResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every field except eventData is nullable, so code reading a ButtonConfig must handle a missing
 * text, hierarchy, size, onTap action or backgroundType.
 */
@Model
data class ButtonConfig(
    val accessibilityText: String? = null,
    val text: String? = null,
    val hierarchy: ButtonSimpleHierarchyResponse? = null,
    val size: ButtonSimpleSizeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val backgroundType: ButtonSimpleBackgroundTypeResponse? = null,
    val eventData: Map<String, Any> = emptyMap()
)
