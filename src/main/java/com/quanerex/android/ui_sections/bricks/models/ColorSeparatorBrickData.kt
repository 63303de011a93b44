/*
 * Serializable model holding one required color string for a separator.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ColorSeparatorBrickData(val color: String) : Serializable
