package com.quanerex.android.mp3.sdui.cross

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import kotlinx.serialization.Serializable

/**
 * This class is a wrapper for the padding values that are going to be used in the SDUI components
 * @property top The padding to be applied to the top edge of the content.
 * @property all The padding to be applied to the content on all sides.
 * @property bottom The padding to be applied to the bottom edge of the content.
 * @property left The padding to be applied to the left edge of the content.
 * @property right The padding to be applied to the right edge of the content.
 * @property horizontal The padding to be applied to the left and right edges.
 * @property vertical The padding to be applied to the top and bottom edges.
 */

@Model
@Immutable
@Serializable
data class FujiSDUIPaddingValues(
    val top: FujiSpacingToken? = null,
    val bottom: FujiSpacingToken? = null,
    val left: FujiSpacingToken? = null,
    val right: FujiSpacingToken? = null,
    val horizontal: FujiSpacingToken? = null,
    val vertical: FujiSpacingToken? = null,
    val all: FujiSpacingToken? = null,
)
