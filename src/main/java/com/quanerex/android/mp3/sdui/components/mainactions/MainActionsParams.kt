/*
 * Serializable parameters for the main actions component; only items is required, so a payload
 * omitting fullWidth or inset gets true and SPACING_400.
 */
package com.quanerex.android.mp3.sdui.components.mainactions

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.sdui.components.mainaction.MainActionParams
import kotlinx.serialization.Serializable

@Immutable
@Serializable
public data class MainActionsParams(
    public val items: List<MainActionParams>,
    public val fullWidth: Boolean = true,
    public val inset: FujiSpacingToken = FujiSpacingToken.SPACING_400,
)
