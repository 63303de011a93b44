/*
 * Holds one server entry for a second-level home title: nullable display text, type, position and
 * badge fields, plus an optional tap action.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.hometitle

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
public data class HomeTitleSecondLevelResponse(
    val text: String?,
    val type: String?,
    val position: String?,
    val badgeStyle: String?,
    val badgeAccessibilityText: String?,
    val onTap: FujiSDUIActionModel?
)
