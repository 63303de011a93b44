/*
 * Drives the card-reading step of the tap-to-pay presenter. Attaching the view emits
 * CardAcceptedEffect, and startTransaction builds an MpocSessionRequest from flow fields and
 * session info, then sends it through paymentMpocFacade. Scans arrive in onTransactionEvent. A
 * first CardScanned stores the encrypted card and advances with next(). A scan that arrives while
 * READ_CARD_READY is already true discards the read, disposes the session and publishes
 * TransactionIncomplete(true).
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.mla

import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.mpoc.datasource.model.CardScanned
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base.CardReaderTtpPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.CardAcceptedEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.TransactionIncomplete
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.selling.utils.extensions.orFalse
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CardReaderTtpMlaPresenter(
    analytics: SoftposErrorAnalytics,
    val sessionRepository: SessionInfoSource,
    trafficAnalyticsDelegate: TrafficDataStore,
    selectedFlowUseCase: GetSoftposFlowUseCase,
    userStatusRepository: DomainRepository,
    badTapHandler: BadTapCallback,
    val cardReaderTtpUseCase: CardReaderTtpUseCase,
    val paymentMpocFacade: TtpCardReaderUseCase
) : CardReaderTtpPresenter(
    analytics,
    sessionRepository,
    trafficAnalyticsDelegate,
    selectedFlowUseCase,
    userStatusRepository,
    badTapHandler,
    cardReaderTtpUseCase,
    paymentMpocFacade
) {

    /**
     * Returns the literal class simple name, "CardReaderTtpMlaPresenter", as the antenna position
     * value; nothing about the device is read.
     */
    override fun getNfcAntennaPosition(): String = CardReaderTtpMlaPresenter::class.java.simpleName
    override fun onAttachViewHook() {
        // The send runs in a coroutine on scope, so attaching does not wait for a collector to
        // receive the effect.
        scope.launch {
            eventChannel.send(CardAcceptedEffect)
        }
    }

    /**
     * Only CardScanned is handled; any other TerminalState falls through the when and is ignored.
     */
    override fun onTransactionEvent(event: TerminalState) {
        when (event) {
            is CardScanned -> {
                // A missing or non-Boolean READ_CARD_READY counts as false, so the first scan of a
                // transaction takes the else branch.
                if ((getField(SdkFields.READ_CARD_READY) as? Boolean).orFalse()) {
                    // A card was already read: discard it and report the transaction as incomplete
                    setField(SdkFields.READ_CARD_READY, false)
                    setField(Fields.CARD_TYPE, null)
                    // READ_CARD_READY is reset so that the next scan is treated as a first read.
                    // The session is disposed before the incomplete state is published.
                    disposeSession()
                    stateChannel.update { TransactionIncomplete(true) }
                } else {
                    // Mapear información leida de la tarjeta
                    setField(SdkFields.READ_CARD_READY, true)
                    // Only the scanned event.data is stored, as encryptedCard; other Card fields
                    // keep their defaults.
                    setField(Fields.CARD_INFORMATION, Card (
                        encryptedCard = event.data
                    ))
                    // The view job is cancelled and cleared before next(). The safe call makes
                    // this a no-op when no job is running.
                    viewJob?.cancel()
                    viewJob = null
                    next()
                }
            }
        }
    }

    override fun startTransaction() {
        // A missing or non-String description becomes empty, which the request then replaces with
        // "Concepto".
        val description: String = (getField(Fields.DESCRIPTION) as? String).orEmpty()
        val installmentCost: InstallmentCost? = getField(Fields.INSTALLMENTS) as? InstallmentCost
        val cardType: CardType? = getField(Fields.CARD_TYPE) as? CardType
        val transactionAmount: BigDecimal? = getField(Fields.AMOUNT) as? BigDecimal
        val sessionInfo = sessionRepository.sessionInfo
        // With no installments, installmentScheme is "REGULAR" and installmentsType is null. With
        // no amount, the amount is "0". A present amount is formatted by O4.a, and every comma in
        // the result is then turned into a dot. cartId is null unless the field holds a Long.
        val request = MpocSessionRequest(
            concept = description.takeIf { it.isNotEmpty() } ?: "Concepto",
            installmentsType = installmentCost?.installment,
            paymentType = cardType?.name,
            userId = cardReaderTtpUseCase.repository.getSellerId(),
            deviceId = sessionInfo.deviceProfileId,
            mpTransactionId = cardReaderTtpUseCase.repository.getTransactionId(),
            amount = transactionAmount?.let { O4.a(it) }?.replace(",", ".") ?: BigDecimal.ZERO.toString(),
            installmentScheme = installmentCost?.installmentsScheme?.name ?: "REGULAR",
            cartId = getField(Fields.CART_ID) as? Long
        )
        // The request is built synchronously, but sending is launched on scope, so
        // startTransaction returns before the facade call completes.
        scope.launch {
            paymentMpocFacade.sendSessionRequest(request)
        }
    }
}
