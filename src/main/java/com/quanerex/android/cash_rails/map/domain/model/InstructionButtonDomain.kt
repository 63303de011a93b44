package com.quanerex.android.cash_rails.map.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 *  This class represents the [InstructionButtonDomain].
 *
 * @property text text to be shown in the button.
 * @property target target of the button.
 * @property accessibilityText accessibility text of the button.
 * @property hierarchy hierarchy of the button.
 * @property instruction [CashAction] of the button.
 * @property track track of the button.
 */

data class InstructionButtonDomain(
    val text: String,
    private val target: String,
    val accessibilityText: String,
    val hierarchy: AndesButtonHierarchy,
    val instruction: CashAction,
    val track: TrackDomain?
)
