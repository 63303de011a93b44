/*
 * Serializable padding model: four single sides plus horizontal, vertical and all groupings, each
 * null unless set.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

/**
 * JvmOverloads gives Java callers constructors that take any leading run of these fields.
 */
@Serializable
@Model
data class FujiSDUIPaddingValues @JvmOverloads constructor(
    val top: SpacingValue? = null,
    val bottom: SpacingValue? = null,
    val left: SpacingValue? = null,
    val right: SpacingValue? = null,
    val horizontal: SpacingValue? = null,
    val vertical: SpacingValue? = null,
    val all: SpacingValue? = null,
)
