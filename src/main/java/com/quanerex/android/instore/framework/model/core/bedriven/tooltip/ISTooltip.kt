/*
 * Serializable tooltip model with an optional title, a body, string display attributes, a
 * dismissible flag and up to three optional nested actions.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISTooltip(
    val title: String?,
    val body: String,
    val style: String,
    val isDismissible: Boolean,
    val tooltipLocation: String,
    val tooltipSize: String,
    val mainAction: ISActionTooltip?,
    val secondaryAction: ISActionTooltip?,
    val linkAction: ISLinkActionTooltip?,
) : Serializable
