/*
 * Holds the action, label and button hierarchy for a custom footer button, with the hierarchy
 * defaulting to TRANSPARENT when omitted.
 */
package com.quanerex.android.amountscreen.integration.model.footer

import com.quanerex.android.amountscreen.integration.model.CustomAction
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

data class CustomButton (
    val action: CustomAction,
    val label: String,
    val hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
)
