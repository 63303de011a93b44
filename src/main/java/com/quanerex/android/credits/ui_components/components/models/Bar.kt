/*
 * Holds the data for one chart bar; all fields are read-only except the deprecated isSelected
 * flag.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * value, selectable and event lack defaults, so every caller passes them, event perhaps as null.
 */
@Model
data class Bar(
    val tag: String? = null,
    val barColor: String? = null,
    val value: Double,
    @Deprecated(
        message = "isSelected is deprecated.",
        replaceWith = ReplaceWith(expression = "false"),
    )
    var isSelected: Boolean = false,
    val navigationLabel: String? = null,
    val selectable: Boolean,
    val pill: PillModel? = null,
    val event: (() -> Unit)?,
) : Serializable
