package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl

/**
 * Error handler shared by several callers: [case] selects what runs with the value it is invoked
 * with. Only the cases that the built callers pass are handled here; any other case is a caller
 * that has not been written yet, so it fails loudly instead of doing nothing.
 *
 * - [CASE_SEARCH_PAYMENT_METHODS]: the error of PaymentServicesRepositoryImpl.searchPaymentMethods,
 *   kept with the flow state and the transaction it belongs to.
 * - 19: the error of a payment post of PaymentServicesRepositoryImpl, kept with the form posted.
 */
class ErrorScreenDispatcher(
    val first: Any?,
    val second: Any?,
    val case: Int
) : Function1<Any?, Unit> {

    /** The searchPaymentMethods error handler: the flow state, the repository and the transaction. */
    constructor(flowState: FlowState, repository: PaymentServicesRepositoryImpl, transactionId: String) :
        this(repository, SearchContext(flowState, transactionId), CASE_SEARCH_PAYMENT_METHODS)

    /** The flow state and transaction id a searchPaymentMethods error belongs to. */
    data class SearchContext(val flowState: FlowState, val transactionId: String)

    /** The last error this handler was invoked with (null until then). */
    var lastError: PointApiError? = null
        private set

    override fun invoke(value: Any?) {
        when (case) {
            CASE_SEARCH_PAYMENT_METHODS -> {
                // first is the repository, second the SearchContext; the value is the call's error.
                first as PaymentServicesRepositoryImpl
                second as SearchContext
                lastError = value as PointApiError
            }
            CASE_POST_PAYMENT -> {
                // first is the repository, second the posted form; the value is the call's error.
                first as PaymentServicesRepositoryImpl
                second as PostPaymentForm?
                lastError = value as PointApiError
            }
            else -> throw IllegalStateException("ErrorScreenDispatcher case $case is not handled")
        }
    }

    companion object {
        const val CASE_POST_PAYMENT = 19
        const val CASE_SEARCH_PAYMENT_METHODS = -1
    }
}
