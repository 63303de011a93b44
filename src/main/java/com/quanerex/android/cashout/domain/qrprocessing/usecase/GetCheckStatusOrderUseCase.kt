/*
 * Polls the current cash-out order on the injected dispatcher and turns the server's reply into a
 * ProcessingState. The order ID comes from the QrDataStore, and the order is fetched through
 * QrProcessingRepository. A pending reply stores the withdraw ID and retry time for later polls.
 * Any other reply clears the stored preferences and builds a final CongratsState.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.google.android.gms.internal.mlkit_vision_face.f5
import com.google.android.gms.internal.mlkit_vision_face.h5
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.qrprocessing.ProcessingState
import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout
import com.quanerex.android.cashout.domain.qrprocessing.repository.QrProcessingRepository
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class GetCheckStatusOrderUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore,
    private val qrProcessingRepository: QrProcessingRepository,
) {
    var counter: Int = 0

    suspend operator fun invoke(): ProcessingState =
        withContext(dispatcher) {
            val uuid = cashoutPreference.getOrderID()
            val orderData = qrProcessingRepository.getOrder(uuid)
            val apiResponse = orderData.apiResponse

            // The literal is lowercased to "pending" and the comparison is case-sensitive, so only
            // that exact lowercase status takes this branch.
            if (apiResponse.status == "PENDING".lowercase(Locale.ROOT)) {
                // A null model passes the cast and leads to the defaults below. A model of any
                // other type throws ClassCastException.
                val withdraw = apiResponse.model as WithdrawAuthorization?
                cashoutPreference.preferences.edit().putLong("cashout_witdraw_id", withdraw?.withdrawalId ?: 0L).apply()
                cashoutPreference.preferences.edit().putLong("cashout_retry_time", withdraw?.retry ?: 1000L).apply()
                ProcessingState.PendingState(
                    i5.g(apiResponse.texts, StatusProcessingCashout.PENDING),
                    f5.b(orderData.track)
                )
            } else {
                // Removes every key in these preferences, including the withdraw ID and retry time
                // that the pending branch writes.
                cashoutPreference.preferences.edit().clear().apply()
                // A null status becomes an empty name. Any uppercased status with no matching
                // StatusProcessingCashout constant makes valueOf throw IllegalArgumentException.
                val status = StatusProcessingCashout.valueOf((apiResponse.status ?: "").uppercase(Locale.ROOT))
                val texts = i5.g(apiResponse.texts, status)
                ProcessingState.CongratsState(
                    status,
                    h5.c(apiResponse.texts, texts),
                    f5.b(orderData.track)
                )
            }
        }
}
