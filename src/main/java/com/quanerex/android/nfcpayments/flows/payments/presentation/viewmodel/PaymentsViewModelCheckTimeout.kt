/*
 * Fetches offline payment information; on success it builds a PaymentInfoEvent from the value
 * jobHandle resolves to, then passes the fresh service data to jobHandle.complete, and on failure
 * it yields an ErrorEvent.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.ErrorEvent
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentInfoEvent
import com.quanerex.android.nfcpayments.flows.payments.core.domain.service.ServiceFailure
import com.quanerex.android.nfcpayments.flows.payments.core.domain.service.ServiceSuccess

internal suspend fun PaymentsViewModel.checkTimeout() {
    val paymentDataResponse = paymentDataService.getOfflineInformation()

    when (paymentDataResponse) {
        is ServiceSuccess -> {
            // This suspends until jobHandle has a value, so the event carries that earlier result
            // rather than paymentDataResponse.
            events.j(PaymentInfoEvent(jobHandle.await().response.data))
            jobHandle.complete(paymentDataResponse.data)
        }

        is ServiceFailure -> {
            events.j(ErrorEvent(paymentDataResponse.message))
        }
    }
}
