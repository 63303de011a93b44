/*
 * Holds one pill entry as parsed model data: an icon, a text label, a tap action, event data and
 * spacing and background color tokens.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every property is nullable. eventData alone has a default, an empty map, which applies only when
 * the constructor is called without that argument.
 */
@Model
internal data class PillItemResponse(
    val icon: PillItemIconResponse?,
    val label: TextPropsResponse?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any>? = mapOf(),
    val spacing: FujiSpacingToken?,
    val backgroundColor: FujiColorToken?
)
