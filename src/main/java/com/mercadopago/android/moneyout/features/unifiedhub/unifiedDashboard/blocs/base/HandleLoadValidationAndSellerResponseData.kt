/*
 * Fetches the seller response and the transfer validation at the same time for a load event, then
 * sets the dashboard state from the validation result, using the seller response only when
 * validation is pending.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.ValidationError
import com.mercadopago.android.moneyout.commons.utils.ValidationMessage
import com.mercadopago.android.moneyout.commons.utils.ValidationPending
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardMessageState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The event must be a LoadEvent, since both async blocks cast it and any other type throws
 * ClassCastException.
 */
private suspend fun ValidationAndSellerResponseBloc.handleEvent(
    event: BaseEvent,
    updateState: suspend (DashboardState) -> Unit
) {
    // The scope returns only after both requests finish, even when the seller response is never
    // awaited; a failure in either cancels the other and is rethrown.
    coroutineScope {
        val deferredResponse =
            async { sellerResponseUseCase.getSellerResponse((event as LoadEvent).sellerId, event.accountId, event.requestId) }
        val deferredValidation =
            async { validationUseCase.validateTransfer((event as LoadEvent).validationId, event.accountId) }

        when (val result = deferredValidation.await()) {
            is ValidationError -> {
                // The error state is set before the navigator closes.
                updateState(DashboardErrorState(result.exception))
                navigator.close()
            }

            is ValidationMessage -> updateState(DashboardMessageState(result.message))
            is ValidationPending -> handleResponseData(deferredResponse.await(), updateState)
        }
    }
}
