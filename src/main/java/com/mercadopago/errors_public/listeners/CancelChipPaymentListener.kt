package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.InactivityListener
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.domain.model.writechiptransaction.TransactionResultModel
import com.mercadopago.selling.data.plugin.extensions.CancelReasonUpdater
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter

/**
 * Cancel chip payment inactivity listener.
 * Marks the chip transaction result as successful, then navigates to cancel_payment on timeout.
 */
class CancelChipPaymentListener(
    timeoutMillis: Long,
    private val navigationFramework: NavigationRouter,
    private val sellingDataRepository: PluginExtensionSupport
) : InactivityListener(timeoutMillis) {

    companion object {
        private const val CANCEL_PAYMENT = "cancel_payment"
    }

    /**
     * Steps run in this order: store a successful transaction result, set the reason to UNDEFINED,
     * then navigate to cancel_payment.
     */
    override fun onTimeout() {
        // Get the selling data source to update the stored selling data
        val dataRepository = (sellingDataRepository as CancelReasonUpdater).sellingDataSource as DefaultDataRepository

        // With no stored source nothing is written, but the reason update and navigation still
        // run. A null paymentResponseModel stays null in the copy.
        dataRepository.source?.let { source ->
            dataRepository.source = source.copy(
                paymentResponseModel = source.paymentResponseModel?.withTransactionResult(
                    TransactionResultModel(
                        isSuccess = true,
                        table9F27 = null,
                        noCvmResultSingleRequest = null
                    )
                )
            )
        }

        // Update the cancel reason for payment cancellation
        (sellingDataRepository as CancelReasonUpdater).updateCancelReason(CancelReason.UNDEFINED)

        // Navigate to cancel payment screen
        (navigationFramework as NavigationController).handleOutputState(CANCEL_PAYMENT)
    }
}
