/*
 * Fetches offline payment information and forwards either the nested response data as an
 * OfflineInfoEvent or the failure message as an ErrorEvent, with no other state changes.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.ErrorEvent
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.OfflineInfoEvent
import com.quanerex.android.nfcpayments.flows.payments.core.domain.service.ServiceFailure
import com.quanerex.android.nfcpayments.flows.payments.core.domain.service.ServiceSuccess

internal suspend fun PaymentsViewModel.getOfflineInformation() {
    val paymentDataResponse = paymentDataService.getOfflineInformation()

    when (paymentDataResponse) {
        is ServiceSuccess -> {
            // Unlike checkTimeout, the event uses the freshly fetched response directly and never
            // waits on jobHandle.
            events.j(OfflineInfoEvent(paymentDataResponse.data.response.data))
        }

        is ServiceFailure -> {
            events.j(ErrorEvent(paymentDataResponse.message))
        }
    }
}
