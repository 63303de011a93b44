/*
 * Builds and sends the installments screen-view analytics event off the main thread. onTrackView
 * launches on Dispatchers.Default, and trackInstallmentsView sets the path and fills event data
 * from the current state and the payment session. It then stores that data and triggers the view
 * track.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.mapper.InstallmentMapper
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsUiState
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal fun InstallmentsViewModel.onTrackView(currentState: InstallmentsUiState) {
    viewModelScope.launch(Dispatchers.Default) {
        trackInstallmentsView(currentState)
    }
}

private fun InstallmentsViewModel.trackInstallmentsView(currentState: InstallmentsUiState) {
    val totalAmount = currentState.amount
    val installments = currentState.installments.map { InstallmentMapper.toInstallmentCost(it) }

    installmentsAnalytics.setPath("payment/installments")

    val eventData = EventData()

    // A missing amount is reported as -1, so total_amount is set in every case.
    eventData.set("total_amount", totalAmount ?: BigDecimal(-1))

    // Only the installment counts are sent, taken from each option mapped to its cost.
    eventData.set("installments", installments.map { it.installment })

    eventData.set("payment_method", "ttp")
    eventData.set("sdk", "mpp")
    eventData.set("payment_session_id", installmentsAnalytics.paymentSessionManager.getPaymentSessionId())

    // charge_of is added only when the repository returns a non-null value.
    installmentsAnalytics.installmentsRepository.chargeOf()?.let {
        eventData.set("charge_of", it)
    }

    // The path and event data are both set before trackView is called.
    installmentsAnalytics.setEventData(eventData)

    installmentsAnalytics.trackView()
}
