/*
 * Serializable card parameters: a required child model, glow and fullWidth flags that default to
 * true, and a tap action that defaults to null, which means no tap handling.
 */
package com.quanerex.android.mp3.sdui.components.maxwell

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class MaxwellCardParams(
    val content: FujiSDUIComponentModel,
    val glow: Boolean = true,
    val fullWidth: Boolean = true,
    val onTap: FujiSDUIActionModel? = null,
)
