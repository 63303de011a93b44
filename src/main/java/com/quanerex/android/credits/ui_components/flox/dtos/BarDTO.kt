/*
 * Holds the data for one bar: a required numeric value and selectable flag, plus an optional tag,
 * color, navigation label, pill and event. It implements Serializable so instances can be written
 * with Java serialization.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * isSelected is the only mutable field, and its deprecation replaces any use with the constant
 * false.
 */
@Model
data class BarDTO constructor(
    val tag: String? = null,
    val barColor: String? = null,
    val value: Double,
    @Deprecated(message = "isSelected is deprecated.", replaceWith = ReplaceWith(expression = "false"))
    var isSelected: Boolean = false,
    val navigationLabel: String? = null,
    val selectable: Boolean,
    val pill: PillModel? = null,
    val event: FloxEvent<*>? = null
) : Serializable
