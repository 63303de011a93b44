/*
 * Polls the remote data source for a buyer QR payment's status until a final result arrives or the
 * coroutine is cancelled, then emits that one result and returns. A success whose status is
 * "other" is not final: the loop waits and resets the attempt count. A pending response raises the
 * count, and after the fourth attempt the wait grows exponentially.
 */
package com.quanerex.android.instore.domain.buyerqr.usecase

import com.quanerex.android.instore.data.buyerqr.datasource.remote.ISBuyerQrRemoteDataSource
import com.quanerex.android.instore.data.buyerqr.repository.ISBuyerQrRepositoryImpl
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.ISBuyerQrPaymentStatusResponse
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.PaymentStatusPending
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.PaymentStatusSuccess
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal suspend fun ISRetrieveBuyerQrPaymentStatusUseCaseImpl.collectPaymentStatus(
    deviceId: String,
    from: String,
    collector: FlowCollector<ISBuyerQrPaymentStatusResponse>,
) {
    var attempt = 0
    while (true) {
        if (!coroutineContext.isActive) return // check before fetch (cancellation could have happened during delay)

        val dataSource = (repository as ISBuyerQrRepositoryImpl).remoteDataSource as ISBuyerQrRemoteDataSource
        when (val res = dataSource.getPaymentStatus(deviceId, from)) {
            is PaymentStatusSuccess -> {
                val data = res.response
                if (data.status != "other") {
                    collector.emit(data)
                    return
                }
                val retryTime = data.retryTime
                // A non-positive retry time falls back to one second, so the loop always waits
                // between fetches.
                delay(if (retryTime > 0L) retryTime else 1_000L)
                attempt = 0
            }
            is PaymentStatusPending -> {
                val nextAttempt = attempt + 1
                val retryTime = res.retryTime
                var delayMs = if (retryTime > 0L) retryTime else 1_000L
                // After four consecutive attempts, back off exponentially, capped at 10 seconds
                if (nextAttempt > 4) {
                    // With a 1,000 ms base, attempts 5, 6 and 7 wait 2, 4 and 8 seconds, and
                    // attempt 8 reaches the 10-second cap. The multiplier stops growing at 16.
                    delayMs = (delayMs * (1L shl minOf(nextAttempt - 4, 4))).coerceAtMost(10_000L)
                }
                delay(delayMs)
                attempt = nextAttempt
            }
        }
    }
}
