/*
 * Carries a button's icon, background type, tap action and event data from a response, each of
 * which may be null.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
data class ButtonActionResponse(
    val icon: String?,
    val backgroundType: String?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any>?
)
