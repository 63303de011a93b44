package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

/**
 * User actions for the Landing screen.
 */
sealed class LandingUiEvent : CorePresentation {

    /**
     * Represents a request from the user to check the cashin status.
     */
    object CheckCashinRequested : LandingUiEvent()
}
