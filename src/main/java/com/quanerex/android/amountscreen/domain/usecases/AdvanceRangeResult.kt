package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.presentation.section.AdvanceFieldEvent
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent

/**
 * What AdvanceResolver found for an amount: the advance row's event and, when the matching range
 * hides the balance, the amount field's balance event.
 */
data class AdvanceRangeResult(
    val advanceFieldEvent: AdvanceFieldEvent,
    val amountFieldEvent: AmountFieldEvent?
)
