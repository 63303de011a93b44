/*
 * Serializable model of a tooltip action, holding its label and a hierarchy string.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISActionTooltip(
    val label: String,
    val hierarchy: String,
) : Serializable
