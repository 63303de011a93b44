package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl

/**
 * Error handler shared by several callers: [case] selects how the value it is invoked with is
 * read, the way PaymentResultCallback reads the repository's results. The error stays in the call's
 * result for its caller. Only the cases that the built callers pass are handled here; any other case
 * is a caller that has not been written yet, so it fails loudly instead of doing nothing.
 *
 * - [CASE_SEARCH_PAYMENT_METHODS]: the error of PaymentServicesRepositoryImpl.searchPaymentMethods.
 * - [CASE_POST_PAYMENT]: the error of a payment post of PaymentServicesRepositoryImpl.
 */
class ErrorScreenDispatcher(
    val first: Any?,
    val second: Any?,
    val case: Int
) : Function1<Any?, Unit> {

    /** The searchPaymentMethods error handler, with the flow state and transaction it belongs to. */
    constructor(flowState: FlowState, repository: PaymentServicesRepositoryImpl, transactionId: String) :
        this(repository, flowState to transactionId, CASE_SEARCH_PAYMENT_METHODS)

    override fun invoke(value: Any?) {
        when (case) {
            CASE_SEARCH_PAYMENT_METHODS, CASE_POST_PAYMENT -> (value as PointApiError).requestId
            else -> throw IllegalStateException("ErrorScreenDispatcher case $case is not handled")
        }
    }

    companion object {
        const val CASE_POST_PAYMENT = 19
        const val CASE_SEARCH_PAYMENT_METHODS = -1
    }
}
