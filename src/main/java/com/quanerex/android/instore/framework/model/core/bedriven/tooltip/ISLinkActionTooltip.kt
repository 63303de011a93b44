/*
 * Serializable model that holds only the label of a tooltip's link action.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISLinkActionTooltip(
    val label: String,
) : Serializable
