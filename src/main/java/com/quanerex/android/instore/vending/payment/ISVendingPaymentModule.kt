/*
 * Runs a vending payment off the main thread and delivers a VendingPaymentModuleResult to a
 * VisualResultHandler on the main dispatcher. Each doPayment call launches a coroutine in a new IO
 * scope that calls the PaymentListener, turns its outcome into a result, and then switches to Main
 * for the callback. Throwables from the payment call become error results. Exceptions escaping the
 * coroutine go to a PaymentExceptionHandler built from the callback and this module.
 */
package com.quanerex.android.instore.vending.payment

import com.quanerex.android.instore.checkout.processor.visual.VisualResultHandler
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleParameters
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleResult
import com.quanerex.android.instore.vending.payment.entities.VendingPaymentArgs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ISVendingPaymentModule(
    private val doVendingPaymentUseCase: PaymentListener
) {

    /**
     * Each doPayment call overwrites this with its new Job and does not cancel the previous one.
     */
    private var job: Job? = null

    fun doPayment(
        vendingPaymentModuleParameters: VendingPaymentModuleParameters,
        callback: VisualResultHandler
    ) {
        val exceptionHandler = PaymentExceptionHandler(
            currentExceptionHandler = CoroutineExceptionHandler,
            resultHandler = callback,
            paymentCaller = this
        )

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = try {
                doVendingPaymentUseCase.doPayment(
                    vendingPaymentArgs = VendingPaymentArgs(
                        paymentInformation = vendingPaymentModuleParameters.paymentInformation,
                        vendingData = vendingPaymentModuleParameters.vendingData,
                        paymentRequest = vendingPaymentModuleParameters.paymentRequest,
                        security = vendingPaymentModuleParameters.security
                    )
                ).run {
                    // Only an exact "approved" status counts as success, so a null response or
                    // status is an error.
                    VendingPaymentModuleResult(
                        hasError = response?.paymentResponse?.status != "approved",
                        response = response
                    )
                }
            } catch (throwable: Throwable) {
                val httpStatusErrorCode = ErrorUtils.getHttpStatusCode(throwable)
                VendingPaymentModuleResult(
                    hasError = true,
                    response = null,
                    requiresAuthentication = httpStatusErrorCode == null
                )
            }

            // The try covers only the payment call, so an exception from the callback escapes the
            // coroutine and reaches exceptionHandler.
            withContext(Dispatchers.Main + exceptionHandler) {
                callback.onPaymentResult(result)
            }
        }
    }
}
