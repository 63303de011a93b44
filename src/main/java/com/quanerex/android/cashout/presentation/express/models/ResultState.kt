/*
 * Follows the same idle, loading, success and error stages as CalculatorState. Here Success holds
 * untyped, nullable data that consumers must cast.
 */
package com.quanerex.android.cashout.presentation.express.models

import com.quanerex.android.cashout.common.ErrorCode

internal sealed class ResultState {
    internal object Idle : ResultState()
    internal object Loading : ResultState()
    internal data class Success(val data: Any?) : ResultState()
    /**
     * Because errorType defaults to null, an error can be built from just a code and a message.
     */
    internal data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null
    ) : ResultState()
}
