/*
 * Describes a button by its action and label plus optional UI type, duration and hierarchy,
 * compared by value as a data class.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.fluxclient.model.entities.Action

data class ButtonState(
    val action: Action,
    val text: String,
    val uiType: String? = "",
    val duration: Long? = null,
    val hierarchy: AndesButtonHierarchy? = null
)
