package com.quanerex.android.andesui.tooltip.actions

import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.AndesTooltip

/** A button of a tooltip: its [label], its [hierarchy] and what a click does. */
data class AndesTooltipAction(
    val label: String,
    val hierarchy: AndesButtonHierarchy,
    val onActionClicked: (View, AndesTooltip) -> Unit,
)
