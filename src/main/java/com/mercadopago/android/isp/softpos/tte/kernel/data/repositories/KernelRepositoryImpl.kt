/*
 * Starts a card-reading purchase on the SDK singleton and reports the outcome as a buffered flow
 * of reader events. startTransaction first resolves the request's currency to a CurrencyCode. It
 * then builds TransactionParameters and a KernelTransactionListener bound to the flow's producer
 * scope. On the main dispatcher it copies those values into the SDK transaction, pushes two
 * terminal settings and starts reading. Setup ends in a SuccessEvent or an ErrorEvent, and after
 * success the flow stays open so the listener can keep sending events.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.repositories

import androidx.lifecycle.LifecycleOwner
import com.zalrotix.administrative.commands.GetTerminalConfig
import com.zalrotix.softpos.H
import com.zalrotix.softpos.o
import com.zalrotix.softpos.payment.api.interfaces.a
import com.zalrotix.softpos.payment.error.ExecutorException
import com.zalrotix.softpos.payment.error.TransactionException
import com.zalrotix.softpos.payment.model.transaction.TransactionParameters
import com.zalrotix.softpos.payment.observer.LibraryLifecycleObserver
import com.zalrotix.transaction.TransactionType
import com.mercadopago.android.isp.softpos.tte.domain.error.TteError
import com.mercadopago.android.isp.softpos.tte.kernel.data.factory.ChemnitzKernelProvider
import com.mercadopago.android.isp.softpos.tte.kernel.data.factory.KernelTransactionListener
import com.mercadopago.android.isp.softpos.tte.kernel.domain.model.CardReadingRequest
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.SuccessEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.state.CardDataStateHolder
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger
import com.neovisionaries.i18n.CurrencyCode
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import java.io.IOException
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Implements KernelInitRepository. The injected provider goes to each transaction listener, and
 * the dispatchers move SDK setup onto the main thread.
 */
class KernelRepositoryImpl(
    private val factory: ChemnitzKernelProvider,
    private val dispatchers: DispatcherProvider
) : KernelInitRepository {

    /**
     * Returns a cold flow: nothing is validated or started until it is collected, and each
     * collection repeats the whole setup.
     */
    override fun startTransaction(
        transactionParams: CardReadingRequest,
        cardDataStateHolder: CardDataStateHolder,
        nfcListener: a,
        lifecycleOwner: LifecycleOwner
    ): KernelEvents =
        callbackFlow {
            var primaryCurrencyCode: String? = transactionParams.tablesData.currency.code
            // A null, alphabetic or unknown code yields null. For example, "840" parses to 840 and
            // resolves through CurrencyCode.getByCode, while "USD" fails toIntOrNull.
            val currencyCode = validateAndGetCurrencyCode(primaryCurrencyCode).also {
                if (it == null) {
                    AppLogger.log("KernelRepositoryImpl.validateAndGetCurrencyCode: Invalid currency code '$primaryCurrencyCode'")
                }
            }
            // An invalid currency ends the flow with a single ErrorEvent before any SDK state is
            // touched.
            if (currencyCode == null) {
                trySend(ErrorEvent(TteError.INVALID_CURRENCY_CODE.code))
                close()
                return@callbackFlow
            }

            val trxParams = TransactionParameters(
                transactionParams.amount,
                transactionParams.transactionId,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                TransactionType.PURCHASE,
                currencyCode,
                "01",
                "01"
            )
            // The listener receives this producer scope, so SDK callbacks can emit into the same
            // flow after setup returns.
            val transactionListener = KernelTransactionListener(
                this,
                factory,
                cardDataStateHolder,
                transactionParams.tablesData
            )

            // This check fails fast without switching dispatcher. The same flag is checked again
            // on the main thread, where a set flag throws and is reported as UNKNOWN_ERROR, not
            // TRANSACTION_ALREADY_INITIALIZED.
            if (H.a.g_3) {
                trySend(ErrorEvent(TteError.TRANSACTION_ALREADY_INITIALIZED.code))
                close()
            } else {
                try {
                    withContext(dispatchers.main) {
                        // Hands the listeners and the transaction data to the SDK and starts reading
                        val softPos = H.a
                        val terminal = softPos.b_4
                        if (softPos.g_3) {
                            throw TransactionException("Transaction is already processing..")
                        }
                        softPos.f = transactionListener
                        softPos.c_3.b = nfcListener
                        // Each call registers one more LibraryLifecycleObserver on the owner's
                        // lifecycle.
                        lifecycleOwner.lifecycle.addObserver(LibraryLifecycleObserver(softPos))
                        val transaction = softPos.a_4
                        transaction.e = trxParams.amount
                        transaction.f = trxParams.amountOther
                        transaction.g = trxParams.balanceBefore
                        transaction.h = trxParams.balanceAfter
                        transaction.l = byteArrayOf(trxParams.categoryCode.toByteArray()[0])
                        transaction.i = byteArrayOf(trxParams.type)
                        // The ISO numeric code is stored as decimal text, so 840 becomes "840",
                        // which is parsed again just below.
                        val numericCurrencyCode = trxParams.currencyCode.numeric.toString()
                        transaction.j = numericCurrencyCode
                        try {
                            val byCode = CurrencyCode.getByCode(numericCurrencyCode.toInt())
                            if (byCode != null && transaction.k == null) {
                                transaction.k = byCode.currency.defaultFractionDigits
                            }
                        } catch (e: NumberFormatException) {
                        }
                        transaction.k = trxParams.currencyCode.minorUnit
                        transaction.m = com.zalrotix.utils.common.a.b(trxParams.merchantData)
                        transaction.n = true
                        // Terminal config 3: card interaction waiting time in milliseconds
                        val waitingTime = ByteBuffer.allocate(4)
                            .putInt(trxParams.cardInteractionWaitingTime * 1000)
                            .array()
                        // The seconds value is scaled to milliseconds and packed big-endian, so 30
                        // becomes 30000, sent as the bytes 00 00 75 30.
                        try {
                            o().b(
                                GetTerminalConfig.getExecutor(terminal.b().d, terminal.b(), 3, waitingTime),
                                TimeUnit.MILLISECONDS
                            )
                        } catch (e: ExecutorException) {
                        }
                        // Terminal config 5: LED delay flag
                        val ledDelay = byteArrayOf((if (trxParams.isLedDelayEnable) 1 else 0).toByte())
                        // The flag travels as one byte: 1 when LED delay is enabled, 0 otherwise.
                        try {
                            o().b(
                                GetTerminalConfig.getExecutor(terminal.b().d, terminal.b(), 5, ledDelay),
                                TimeUnit.MILLISECONDS
                            )
                        } catch (e: ExecutorException) {
                        }
                        // An IOException from starting the read is not rethrown; softPos.a() is
                        // called instead, and SuccessEvent is still sent afterwards.
                        try {
                            transaction.d(TimeUnit.SECONDS)
                        } catch (e: IOException) {
                            softPos.a()
                        }
                    }
                    trySend(SuccessEvent)
                } catch (t: Throwable) {
                    AppLogger.log("KernelRepositoryImpl.startTransaction failed: ${t::class.java.name}: ${t.message}")
                    trySend(ErrorEvent(TteError.UNKNOWN_ERROR.code))
                    close()
                }
            }
            // Keeps the producer suspended so the flow stays open for listener events. The
            // unlimited buffer below means trySend never drops events for lack of capacity.
            awaitClose {}
        }.buffer(capacity = UNLIMITED)

    private fun validateAndGetCurrencyCode(
        currencyCode: String?
    ): CurrencyCode? = currencyCode?.toIntOrNull()?.let { CurrencyCode.getByCode(it) }
}
