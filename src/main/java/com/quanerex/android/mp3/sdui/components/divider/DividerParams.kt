/*
 * Immutable, serializable divider settings. A payload that omits color or width falls back to
 * BORDER_PRIMARY and WIDTH_100.
 */
package com.quanerex.android.mp3.sdui.components.divider

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken
import com.quanerex.android.mp3.components.cross.FujiColorToken
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class DividerParams(
    val color: FujiColorToken = FujiColorToken.BORDER_PRIMARY,
    val width: FujiBordersWidthToken = FujiBordersWidthToken.WIDTH_100
)
