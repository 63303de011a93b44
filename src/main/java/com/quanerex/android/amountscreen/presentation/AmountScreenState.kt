/*
 * Holds the load result: either a non-null model, or a throwable with its error context and a
 * retry flag that defaults to false.
 */
package com.quanerex.android.amountscreen.presentation

import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

sealed class AmountScreenState {
    data class Success(val amountScreenModel: AmountScreenModel) : AmountScreenState()
    data class Failure(
        val throwable: Throwable,
        val errorContext: ErrorContext,
        val isRetry: Boolean = false
    ) : AmountScreenState()
}
