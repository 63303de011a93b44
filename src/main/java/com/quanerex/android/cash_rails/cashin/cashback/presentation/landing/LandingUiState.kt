package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.CheckCashinResponseAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

/**
 * Sealed class representing the various states of the LandingUi.
 *
 * These states are used to manage the UI of the LandingUi screen.
 */
sealed class LandingUiState {

    /**
     * Represents the initial idle state of the Landing screen.
     * This is the default state when the screen is first displayed.
     */
    object IdleState : LandingUiState()

    /**
     * Represents the success state of the check cashin status operation.
     *
     * @property checkCashinResponseAttrs The attributes of the check cashin response.
     */
    data class CashbackCheckCashin(val checkCashinResponseAttrs: CheckCashinResponseAttrs) : LandingUiState()

    /**
     * Represents a final error state.
     *
     * @property errorDetail string message error to display to user
     * @property errorType type [Throwable] to get information to display to the user
     * @property errorCode ui contract error type to show to the user
     */
    data class Error(
        val errorDetail: String,
        val errorType: Throwable? = null,
        val errorCode: ErrorCode
    ) : LandingUiState()
}
