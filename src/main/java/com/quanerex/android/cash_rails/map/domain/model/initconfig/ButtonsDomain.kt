/*
 * Holds a required primary and secondary instruction button; neither slot can be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

import com.quanerex.android.cash_rails.map.domain.model.InstructionButtonDomain

internal data class ButtonsDomain(
    internal val primaryButton: InstructionButtonDomain,
    internal val secondaryButton: InstructionButtonDomain,
)
