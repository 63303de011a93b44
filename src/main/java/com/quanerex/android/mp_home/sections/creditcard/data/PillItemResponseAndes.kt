/*
 * Holds one pill's display, tap-action and accessibility fields, all nullable and all required
 * except eventData, which defaults to an empty map yet still accepts an explicit null.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
data class PillItemResponseAndes(
    val id: String?,
    val icon: PillItemIconResponseAndes?,
    val label: TextPropsResponseAndes?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any>? = emptyMap(),
    val spacing: String?,
    val backgroundColor: String?,
    val deeplink: String?,
    val accessibilityText: String?,
)
