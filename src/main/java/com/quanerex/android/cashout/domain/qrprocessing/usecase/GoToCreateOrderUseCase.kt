/*
 * Creates a cash-out order from the QR data and amount saved in preferences, then maps the reply
 * to a ProcessingState on the injected dispatcher. It reaches past the QrProcessingRepository
 * interface into QrProcessingRepositoryImpl to get its preferences and data source. The reply is
 * then split the same way as in the status check. A pending reply saves the withdraw ID and retry
 * time, and any other reply clears the preferences and yields a final CongratsState.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.google.android.gms.internal.mlkit_vision_face.f5
import com.google.android.gms.internal.mlkit_vision_face.h5
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.data.qrprocessing.respository.QrProcessingRepositoryImpl
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.qrprocessing.ProcessingState
import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout
import com.quanerex.android.cashout.domain.qrprocessing.repository.QrProcessingRepository
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class GoToCreateOrderUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore,
    private val qrProcessingRepository: QrProcessingRepository,
) {
    /**
     * The cast to QrProcessingRepositoryImpl throws ClassCastException if any other
     * QrProcessingRepository implementation is injected.
     */
    suspend operator fun invoke(): ProcessingState =
        withContext(dispatcher) {
            // The order is built from the QR data and amount stored in the repository's preferences
            val repository = qrProcessingRepository as QrProcessingRepositoryImpl
            val repositoryPreference = repository.cashoutPreference
            // Missing keys fall back to defaults, so with nothing stored the request is
            // OrderDataDTO("", 0.0f).
            val orderData =
                repository.dataSource.createOrder(
                    OrderDataDTO(
                        repositoryPreference.preferences.getString("cashout_qr_data", ""),
                        repositoryPreference.preferences.getFloat("cashout_amount", 0.0f)
                    )
                )
            val apiResponse = orderData.apiResponse

            // PENDING lowercased is "pending", and only that exact lowercase status counts as
            // pending.
            if (apiResponse.status == PENDING.lowercase(Locale.ROOT)) {
                val withdraw = apiResponse.model as WithdrawAuthorization?
                cashoutPreference.preferences.edit().putLong("cashout_witdraw_id", withdraw?.withdrawalId ?: 0L).apply()
                // When the model is null, the retry time falls back to 1000 and the withdraw ID to
                // 0.
                cashoutPreference.preferences.edit().putLong("cashout_retry_time", withdraw?.retry ?: 1000L).apply()
                ProcessingState.PendingState(
                    i5.g(apiResponse.texts, StatusProcessingCashout.PENDING),
                    f5.b(orderData.track)
                )
            } else {
                cashoutPreference.preferences.edit().clear().apply()
                // A null status becomes an empty name. Any uppercased status with no matching
                // constant makes valueOf throw IllegalArgumentException.
                val status =
                    StatusProcessingCashout.valueOf(
                        apiResponse
                            .status
                            .orEmpty()
                            .uppercase(Locale.ROOT)
                    )
                val texts = i5.g(apiResponse.texts, status)
                ProcessingState.CongratsState(
                    status,
                    h5.c(apiResponse.texts, texts),
                    f5.b(orderData.track)
                )
            }
        }

    companion object {
        private const val PENDING = "PENDING"
    }
}
