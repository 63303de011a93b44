/*
 * Groups a simple button's text, hierarchy, size, background type, tap action and accessibility
 * label; every property is optional, so a config can carry any subset of them.
 */
package com.quanerex.android.mp.banking.sdui.common

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ButtonSimpleBackgroundTypeResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleHierarchyResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleSizeResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * eventData is the only non-nullable property; it defaults to an empty map rather than null.
 */
@Model
data class ButtonConfig(
    val accessibilityText: String? = null,
    val text: String? = null,
    val hierarchy: ButtonSimpleHierarchyResponse? = null,
    val size: ButtonSimpleSizeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val backgroundType: ButtonSimpleBackgroundTypeResponse? = null,
    val eventData: Map<String, Any> = emptyMap(),
)
