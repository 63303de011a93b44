/*
 * Wraps the arrow's icon name and is Serializable, so it can nest inside CrossSellingData.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconArrow(val name: String) : Serializable
