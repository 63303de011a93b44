/*
 * Closed set of cash-in states: four payload-free singletons, plus an error holding a nullable
 * message key and a retry redirect holding ErrorScreenParams.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate

import com.quanerex.android.cash_rails.commons.presentation.model.ErrorScreenParams

internal sealed class CashInDataState {
    object Loading : CashInDataState()
    object Idle : CashInDataState()
    object Empty : CashInDataState()
    object Dismissed : CashInDataState()
    data class Error(val errorMessageKey: String?) : CashInDataState()
    data class RedirectScreenRetry(val errorScrParams: ErrorScreenParams) : CashInDataState()
}
