package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data

import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Tooltip action with its label, hierarchy and the callback that runs it.
 */
@Model
data class TooltipActionModel(
    val label: String,
    val hierarchy: String,
    val event: (view: View, tooltip: AndesTooltip) -> Unit
) : Serializable
