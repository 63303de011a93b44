/*
 * Describes one tooltip button by its label, a nullable action string and an AndesButtonHierarchy.
 */
package com.quanerex.android.discounts.payers.home.domain.models.address

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TooltipAction(
    val label: String,
    val action: String?,
    val hierarchy: AndesButtonHierarchy
)
