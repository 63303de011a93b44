/*
 * Turns a stream of MpocState events into UI state on a shared stateFlow once the view is
 * attached. attachView starts collecting; each event is logged with the NFC antenna position, then
 * routed by kind. A failed scan resets to idle, a started or finished scan calls onSessionReady,
 * terminal states go to handleTransactionEvents, and failures stop the session, report analytics
 * and publish an error state. detachView, disposeSession and finishTransaction all launch the same
 * stopSession call. Every public method only launches work on scope, so it returns before that
 * work completes.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.google.android.gms.internal.mlkit_vision_common.u4
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ScanFailed
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.quanerex.android.mpoc.datasource.model.ScanStarted
import com.quanerex.android.mpoc.datasource.model.ScanState
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderIdleState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.ErrorState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.GenericErrorState
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public abstract class CardReaderTtpPresenter {

    fun attachView() {
        // Collection lasts until scope is cancelled or the flow ends; calling attachView again
        // launches a second collector alongside the first.
        scope.launch {
            collectEvents()
        }
    }

    fun detachView() {
        scope.launch {
            paymentFacade.pinColorCardReaderUseCase.stopSession()
        }
    }

    fun disposeSession() {
        scope.launch {
            paymentFacade.pinColorCardReaderUseCase.stopSession()
        }
    }

    fun finishTransaction() {
        scope.launch {
            paymentFacade.pinColorCardReaderUseCase.stopSession()
        }
    }

    fun handleTransactionUiEvents() {
        scope.launch {
            // Marks the user as a legacy tap-to-pay user.
            (userStatusRepository as UserStatusRepositoryImpl).localDataSource
                .putBoolean("is_user_legacy_ttp", true)
        }
    }

    private suspend fun collectEvents() {
        eventFlow
            .catch { MposLogger.error() }
            .collectLatest { event -> handleEvent(event) }
    }

    private suspend fun handleEvent(event: MpocState) {
        MposLogger.debug()

        val str = "${getNfcAntennaPosition()} -> Event received: $event"
        attestationLogger.log(str)

        when (event) {
            is ScanState -> {
                // Any other ScanState subtype leaves the state unchanged.
                when (event) {
                    is ScanFailed -> {
                        stateFlow.update { CardReaderIdleState }
                    }

                    is ScanFinished, is ScanStarted -> {
                        onSessionReady()
                    }

                    else -> Unit
                }
            }

            is TerminalState -> {
                handleTransactionEvents(event)
            }

            is OnFailure -> {
                // This only launches stopSession, so the session may still be stopping while the
                // error state below is published.
                finishTransaction()
                logToPtm()

                val nfcAntennaPosition = getNfcAntennaPosition()
                val flowName = selectedFlow.getName()
                u4.e(analytics, event, nfcAntennaPosition, flowName)

                // The as? cast yields null for any other error type, which then falls through to
                // GenericErrorState.
                val myPinPadException = event.error as? MyPinPadException
                if (myPinPadException != null && isNetworkError(myPinPadException)) {
                    stateFlow.update { ErrorState(NetworkFailure) }
                } else {
                    stateFlow.update { GenericErrorState }
                }
            }

            else -> Unit
        }
    }
}
