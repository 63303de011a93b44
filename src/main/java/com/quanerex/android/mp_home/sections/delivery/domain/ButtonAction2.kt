/*
 * Describes an icon button by its icon and background type, with an optional tap action and event
 * data.
 */
package com.quanerex.android.mp_home.sections.delivery.domain

import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

data class ButtonAction2(
    val icon: String,
    val backgroundType: FujiButtonBackgroundType,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>
)
