/*
 * Groups the attributes of a primary and a secondary instruction button into one value; neither
 * may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model

import com.quanerex.android.cash_rails.map.presentation.model.InstructionButtonAttrs

internal data class ButtonsAttrs(
    val primaryButton: InstructionButtonAttrs,
    val secondaryButton: InstructionButtonAttrs,
)
