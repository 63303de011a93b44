/*
 * Serializable settings for a search box: only the placeholder is required, and the stroke, size,
 * state and tap action fall back to true, MEDIUM, EXPANDED and no action.
 */
package com.quanerex.android.mp3.sdui.components.searchbox

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class SearchBoxParams(
    val placeholder: String,
    val withStroke: Boolean = true,
    val size: SearchBoxSize = SearchBoxSize.MEDIUM,
    val state: SearchBoxState = SearchBoxState.EXPANDED,
    val onTap: FujiSDUIActionModel? = null
)
