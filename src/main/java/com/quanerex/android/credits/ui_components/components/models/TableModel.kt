/*
 * One table row with left and right text; icon has no default and must be passed, even as null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TableModel(
    val left: String,
    val right: String,
    val icon: String?,
    val leftFontProperties: FontModel? = null,
    val rightFontProperties: FontModel? = null
): Serializable
