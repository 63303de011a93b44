/*
 * Holds required text plus an optional style and tooltip, both null by default; Java serialization
 * needs any non-null tooltip to be Serializable.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.label

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.tooltip.ISTooltip

import java.io.Serializable

@Model
data class ISLabel(
    val text: String,
    val style: ISLabelStyle? = null,
    val tooltip: ISTooltip? = null,
) : Serializable
