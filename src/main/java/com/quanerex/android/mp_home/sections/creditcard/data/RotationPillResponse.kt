/*
 * Groups a list of PillItemResponse entries with the animation, corner radius, content padding,
 * width and accessibility text that apply to the pill as a whole.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiRadiusToken

/**
 * hasAccessibleMode falls back to false when omitted. The other properties have no default and may
 * be null.
 */
@Model
internal data class RotationPillResponse(
    val animation: AnimationPropResponse?,
    val cornerRadius: FujiRadiusToken?,
    val contentPadding: ContentPaddingResponse?,
    val items: List<PillItemResponse>?,
    val accessibilityText: String?,
    val hasAccessibleMode: Boolean? = false,
    val width: Int?
)
