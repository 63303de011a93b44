/*
 * Adds entry points that take TransactionData2 to SplitPaymentProcessor. It also makes
 * startPayment throw, so implementers must provide startTransaction instead.
 */
package com.mercadopago.android.px.core.v3

import android.content.Context
import com.mercadopago.android.px.core.FeedbackScreenServerDrivenListener
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor

/**
 * Implementers must define the two-argument startTransaction. The overload that takes a
 * FeedbackScreenServerDrivenListener is optional and does nothing unless overridden.
 */
interface TransactionProcessor : SplitPaymentProcessor {

    // Start pay transaction.
    fun startTransaction(data: TransactionData2, paymentListener: PaymentListener)

    // No-op by default.
    fun startTransaction(
        data: TransactionData2,
        paymentListener: PaymentListener,
        feedbackScreenServerDrivenListener: FeedbackScreenServerDrivenListener
    ) {
    }

    /**
     * Use *startTransaction(data: TransactionData2, paymentListener: PaymentListener)* instead
     */
    @Deprecated(
        message = "Implement startTransaction instead",
        replaceWith = ReplaceWith(expression = "startTransaction(data, paymentListener)")
    )
    override fun startPayment(
        context: Context,
        data: SplitPaymentProcessor.ProcessorData,
        paymentListener: PaymentListener
    ) {
        // Every call to startPayment throws unless an implementer overrides it, so code that still
        // calls the old entry point fails at runtime instead of quietly skipping the payment.
        throw UnsupportedOperationException("Use startTransaction instead")
    }
}
