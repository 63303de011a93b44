/*
 * Bridges payment SDK callbacks to the app's handlers. Each callback launches a coroutine in the
 * given scope and returns at once, so the caller never waits on handling. Tap and transaction
 * events go to the tap and transaction handlers, while errors are mapped to error data and routed
 * through the handler chain. The injected objects must also implement the narrower handler types
 * that the callbacks cast them to.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener

import com.gemalto.mfs.mwsdk.payment.engine.k
import com.gemalto.mfs.mwsdk.sdkconfig.d
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.ErrorHandlerHolder
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.ErrorHandlerProvider
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.handlers.DefaultErrorHandler
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorMapper
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.tap.TapCompletionHandler
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.tap.TapHandler
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandler
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlers
import com.quanerex.android.nfcpayments.core.utils.TransactionContextMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContactlessPayListener(
    private val errorHandlerProvider: ErrorHandlerProvider,
    private val tapHandler: TapHandler,
    private val transactionHandlers: TransactionHandlers,
    private val scope: CoroutineScope
) {

    fun onFirstTapCompleted() {
        // If tapHandler is not also a TapCompletionHandler, the cast throws inside the launched
        // coroutine rather than in this call.
        scope.launch {
            (tapHandler as TapCompletionHandler).handle()
        }
    }

    fun onTransactionCompleted(transactionContext: k) {
        scope.launch {
            (transactionHandlers as TransactionHandler).handle(
                TransactionContextMapper.toTransactionContext(transactionContext)
            )
        }
    }

    fun onError(sdkError: d) {
        scope.launch {
            val errorData = NfcPaymentServiceErrorMapper.map(sdkError)
            val chain = (errorHandlerProvider as ErrorHandlerHolder).chain
            // The order of the chain's handlers decides the result: the first handler whose
            // canHandle accepts the error code wins, even if later ones would also accept it.
            val errorHandler = chain.handlers
                .firstOrNull { it.canHandle(errorData.errorCode) }

            // No registered handler accepts this error code: use the default one.
            errorHandler?.handlePaymentError(errorData)
                ?: run {
                    DefaultErrorHandler(
                        chain.first,
                        chain.second
                    ).handlePaymentError(errorData)
                }
        }
    }

    fun onTransactionStarted() {
        // Uses the same cast transactionHandlers object as onTransactionCompleted, so one handler
        // sees both the start and the completion.
        scope.launch {
            (transactionHandlers as TransactionHandler).start()
        }
    }
}
