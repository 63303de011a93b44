/*
 * Fetches the order for a withdraw id and fetches again until its status is no longer PENDING.
 * Each pending round bumps the use case's state counter, which is sent as the request id, and
 * waits for the retry time. A final status cancels the scope, clears the cashout preferences and
 * writes a CongratsState into the shared reference, which the caller reads after joining.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.google.android.gms.internal.mlkit_vision_face.N4
import com.google.android.gms.internal.mlkit_vision_face.f5
import com.google.android.gms.internal.mlkit_vision_face.h5
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.cash_rails.business_component.processing.domain.ProcessingScopeCancelAction
import com.quanerex.android.cashout.data.qrprocessing.respository.QrProcessingRepositoryImpl
import com.quanerex.android.cashout.domain.qrprocessing.ProcessingState
import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the order status until it leaves PENDING, then stores the congrats state in result.
suspend fun CoroutineScope.checkStatusLoop(
    checkStatusOrderUseCase: GetCheckStatusOrderUseCase,
    withdrawId: Long,
    result: Ref.ObjectRef<ProcessingState>,
    retryTimeDefault: Long,
) {
    if (!isActive) return

    var order =
        (checkStatusOrderUseCase.qrProcessingRepository as QrProcessingRepositoryImpl).qrProcessingDataSource.fetchOrder(
            scanOperationId = withdrawId,
            neoRequestId = checkStatusOrderUseCase.state
        )

    while (true) {

        // A null status runs neither branch, so there is no delay and no counter increment before
        // the next fetch.
        N4.b(order.order.status?.let {
            if(it.uppercase() != "PENDING") {
                // cancel() only marks the scope cancelled; the isActive check after this block is
                // what ends the loop.
                cancel()
                checkStatusOrderUseCase.cashoutPreference.sharedPreferences.edit().clear().apply()
                val congratsType =
                    enumValueOf<StatusProcessingCashout>(it.uppercase())
                val texts = i5.g(order.order.texts, congratsType)
                result.element = ProcessingState.CongratsState(
                    congratsType,
                    h5.c(order.order.texts, texts),
                    f5.b(order.trackDTO)
                )
            } else {
                checkStatusOrderUseCase.state++
                val retryTimePending = (order.order.model as WithdrawAuthorization?)?.retry ?: retryTimeDefault
                delay(retryTimePending)
            }
        }, ProcessingScopeCancelAction(this, 1))

        if (!isActive) return

        order =
            (checkStatusOrderUseCase.qrProcessingRepository as QrProcessingRepositoryImpl).qrProcessingDataSource.fetchOrder(
                scanOperationId = withdrawId,
                neoRequestId = checkStatusOrderUseCase.state
            )
    }
}
