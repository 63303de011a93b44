/*
 * Describes one pill entry: an optional icon, label, tap action and background color, with spacing
 * and event data.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every argument has a default, so PillItem() is valid; eventData may be null or empty.
 */
internal data class PillItem(
    val icon: PillItemIcon? = null,
    val label: FujiText? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any>? = emptyMap(),
    val spacing: FujiSpacingToken = FujiSpacingToken.SPACING_300,
    val backgroundColor: FujiColorToken? = null,
)
