/*
 * Describes one tip choice: an amount with an optional percentage, formatted text and labels.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.math.BigDecimal

/**
 * isSelected is the only var, so selection can change in place; because it takes part in equals
 * and hashCode, changing it changes both.
 */
@Model
data class TipOption(
    val percentage: String?,
    val tipAmount: BigDecimal,
    val formattedTipAmount: String?,
    var isSelected: Boolean,
    val title: ISLabel?,
    val description: ISLabel?
)
