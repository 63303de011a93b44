/*
 * Serializable spacer settings: four optional spacing tokens, each null by default, which means
 * that fixed size or minimum is not applied.
 */
package com.quanerex.android.mp3.sdui.components.spacer

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class SpacerParams(
    val height: FujiSpacingToken? = null,
    val width: FujiSpacingToken? = null,
    val minHeight: FujiSpacingToken? = null,
    val minWidth: FujiSpacingToken? = null
)
