package com.quanerex.android.mp.banking.sdui.detailedamountgroup

import com.quanerex.android.mp.banking.presentation.BankingEvent
import com.quanerex.android.mp.banking.presentation.BankingViewModel

/**
 * Passes a content id from the DetailedAmountGroup on; the kind selects whether it goes through
 * DetailedAmountGroup or straight to the view model as an event.
 */
class DetailedAmountGroupFunction(private val model: BankingViewModel?, private val kind: Int) : Function1<String, Unit> {
    
    override fun invoke(p1: String) {
        // Kind 0 passes the model on even when it is null; every other kind sends a
        // NotifyBankingDismissClicked event, and nothing is sent when the model is null.
        when (kind) {
            0 -> DetailedAmountGroup.handleContentClick(model, p1)
            1 -> model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(p1))
            else -> {
                model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(p1))
            }
        }
    }
}
