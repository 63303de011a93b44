/*
 * Serializable description of a rounded shape: one radius token plus optional per-corner flags,
 * resolved against the theme's borders when getShape builds the shape.
 */
package com.quanerex.android.mp3.sdui.cross

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class FujiSDUIRadiusValues(
    val value: FujiRadiusToken,
    val topLeft: Boolean? = null,
    val topRight: Boolean? = null,
    val bottomLeft: Boolean? = null,
    val bottomRight: Boolean? = null,
)
