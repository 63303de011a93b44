/*
 * Card parameters: raw JSON content, glow and full-width flags that both default to true, and an
 * optional tap action.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.data

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction

@Model
data class MaxwellCardParams(
    val content: JsonElement,
    val glow: Boolean = true,
    val fullWidth: Boolean = true,
    val onTap: FujiSDUIAction<*>? = null,
)
