/*
 * Groups a button's icon, look, tap action, event data and url; every field is nullable.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Both onTap and url may be set, so callers can find either one, both or neither.
 */
@Model
data class ButtonActionResponseAndes(
    val icon: String?,
    val backgroundType: String?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any>?,
    val hierarchy: String?,
    val url: String?
)
