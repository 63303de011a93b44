/*
 * Immutable, serializable size holder whose width and height may each be left null.
 */
package com.quanerex.android.mp3.sdui.cross

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class FujiSDUIFrame(
    val width: Int? = null,
    val height: Int? = null,
)
