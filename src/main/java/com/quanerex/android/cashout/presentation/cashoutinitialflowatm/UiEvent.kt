package com.quanerex.android.cashout.presentation.cashoutinitialflowatm

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

/**
 * Start is the only event and starts the product check.
 */
sealed class UiEvent : CorePresentation {

    /**
     * This signal lets the ViewModel know it should start its reducing method
     */
    object Start : UiEvent()
}
