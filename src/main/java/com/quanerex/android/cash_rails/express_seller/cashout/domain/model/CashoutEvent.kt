/*
 * Defines a closed set of cashout events: idle, an error with a code, optional message and
 * optional cause, and congratulation or timeout cases that each carry optional tracking data.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode

internal sealed class CashoutEvent {
    object Idle : CashoutEvent()

    /**
     * errorType defaults to null, so an error can be built from a code and message alone.
     */
    data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null
    ) : CashoutEvent()

    data class ShowCongrats(
        val data: String?,
        val track: Track?
    ) : CashoutEvent()

    data class ShowTimeOut(
        val data: GenericError?,
        val track: Track?
    ) : CashoutEvent()
}
