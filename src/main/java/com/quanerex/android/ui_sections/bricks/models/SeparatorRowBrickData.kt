/*
 * Serializable model for a separator row color, which may be null, unlike ColorSeparatorBrickData.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SeparatorRowBrickData(val color: String?) : Serializable
