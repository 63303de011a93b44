/*
 * Models the cashback screen as one of four states: idle, loading, success or error.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback

import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.CashbackAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.CheckInitTransactionResponseAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

/**
 * Because the class is sealed, a when expression over it is exhaustive only when it handles all
 * four subclasses declared here.
 */
internal sealed class CashbackState {
    object IdleState : CashbackState()
    /**
     * Loading carries the init-transaction attributes rather than a bare flag.
     */
    data class CashbackLoadingScreen(
        val checkInitTransactionAttrs: CheckInitTransactionResponseAttrs
    ) : CashbackState()

    data class Success(val containerAttrs: CashbackAttrs) : CashbackState()
    /**
     * errorType defaults to null, so an error can be built from its detail and code alone.
     */
    data class Error(
        val errorDetail: String,
        val errorType: Throwable? = null,
        val errorCode: ErrorCode
    ) : CashbackState()
}
