/*
 * Decides what happens on terminal events for this payment presenter, and passes every constructor
 * argument unchanged to the base do-payment presenter. A failed transaction closes the view unless
 * its cause is a detached PIN pad or a discovery timeout, and every other terminal state is
 * ignored.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.mlb

import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.TransactionFailedState
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.base.TtpDoPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal class TtpMlbDoPaymentPresenter(
    loggerUseCase: LoggerUseCase,
    paymentUseCase: CardReaderDataSource,
    ttpPaymentUseCase: TtpCardReaderUseCase,
    analytics: SoftposErrorAnalytics,
    sessionRepository: SessionInfoSource,
    selectedFlowUseCase: GetSoftposFlowUseCase
) : TtpDoPaymentPresenter(
    loggerUseCase,
    paymentUseCase,
    ttpPaymentUseCase,
    analytics,
    sessionRepository,
    selectedFlowUseCase
) {

    /**
     * Only TransactionFailedState leads to any action. The empty else branch leaves every other
     * terminal state without a view change.
     */
    override fun onTransactionEvent(event: TerminalState) {
        when (event) {
            is TransactionFailedState -> {
                // Example: a DISCOVERY_TIMEOUT failure fails the second check, so the view stays
                // open. Any cause other than the two listed passes both checks, and finishView
                // runs through runView.
                if (event.cause != MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR &&
                    (event.cause != MpocTransactionFailureCause.DISCOVERY_TIMEOUT)) {
                    runView {
                        finishView()
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Gives the base presenter this subclass's name as a fixed string.
     */
    override fun getPresenterName() = "TtpMlbDoPaymentPresenter"
}
