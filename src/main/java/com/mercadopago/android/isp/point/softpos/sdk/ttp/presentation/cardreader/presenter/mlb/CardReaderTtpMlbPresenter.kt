/*
 * Specializes the shared TTP card-reader presenter for this flow. startTransaction reads payment
 * values from the flow fields with getField, builds an MpocSessionRequest and sends it through
 * paymentMpocFacade on the presenter's coroutine scope. onTransactionEvent then advances the flow
 * once the terminal reports the authorising-wait event. The fields must therefore be set before
 * startTransaction runs, because missing ones silently take the defaults below.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.mlb

import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent2
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base.CardReaderTtpPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Keeps sessionRepository, cardReaderTtpUseCase and paymentMpocFacade as properties so that
 * startTransaction can use them, while also passing them on to the base presenter.
 */
class CardReaderTtpMlbPresenter(
    analytics: SoftposErrorAnalytics,
    val sessionRepository: SessionInfoSource,
    trafficAnalyticsDelegate: TrafficDataStore,
    selectedFlowUseCase: GetSoftposFlowUseCase,
    userStatusRepository: DomainRepository,
    badTapHandler: BadTapCallback,
    val cardReaderTtpUseCase: CardReaderTtpUseCase,
    val paymentMpocFacade: TtpCardReaderUseCase
) : CardReaderTtpPresenter(analytics, sessionRepository, trafficAnalyticsDelegate, selectedFlowUseCase, userStatusRepository, badTapHandler, cardReaderTtpUseCase, paymentMpocFacade) {

    override fun initView() {
    }

    override fun onTransactionEvent(event: TerminalState) {
        // Only a TransactionUiEvent2 carrying AUTHORISING_PLEASE_WAIT is acted on, and every other
        // TerminalState is ignored here. READ_CARD_READY is set before next() so the flag is
        // already in place when the flow advances.
        if (event is TransactionUiEvent2 && event.uiEvent == MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT) {
             trackCardReaderView("processing", null)
             setField(SdkFields.READ_CARD_READY, true)
             next()
        }
    }

    public override fun startTransaction() {
        // A missing, non-String or empty description falls back to "Concepto".
        val description = (getField(Fields.DESCRIPTION) as? String ?: "").ifEmpty { "Concepto" }
        val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
        // With no InstallmentCost field, installments defaults to 1. The card type falls back to
        // "CREDIT_CARD" when the field is not a CardType.
        val installments = installmentCost?.installment ?: 1
        val cardType = (getField(Fields.CARD_TYPE) as? CardType)?.name ?: "CREDIT_CARD"
        val amountBigDecimal = getField(Fields.AMOUNT) as? BigDecimal
        
        // Any commas in the O4.a result are replaced with dots. With no BigDecimal amount, the
        // total becomes "0" from BigDecimal.ZERO.toString().
        val totalAmount = amountBigDecimal?.let {
            O4.a(it)
        }?.replace(",", ".") ?: BigDecimal.ZERO.toString()
        
        // The casts to SessionInfoRepository and PaymentRepositoryImpl throw ClassCastException if
        // other implementations are injected. Interest in charge defaults to "buyer", the scheme
        // to "REGULAR", and cartId is null unless a Long is stored.
        val request = MpocSessionRequest(
            description = description,
            installments = installments,
            cardType = cardType,
            storeId = cardReaderTtpUseCase.paymentUseCase.getStoreIdString(),
            deviceProfileId = (sessionRepository as SessionInfoRepository).getSessionInfo().deviceProfileId,
            posId = cardReaderTtpUseCase.paymentUseCase.resolvePosId(),
            totalAmount = totalAmount,
            interestInCharge = (cardReaderTtpUseCase.paymentUseCase.paymentSettingsRepository as PaymentRepositoryImpl).getInterestInCharge() ?: "buyer",
            installmentNetEquivalentRate = cardReaderTtpUseCase.paymentUseCase.formatInstallmentRate(installmentCost?.installment),
            installmentScheme = installmentCost?.installmentsScheme?.name ?: "REGULAR",
            cartId = getField(Fields.CART_ID) as? Long
        )
        
        // The request is sent asynchronously, so startTransaction returns before
        // sendSessionRequest completes.
        scope.launch {
            paymentMpocFacade.sendSessionRequest(request)
        }
    }

    /**
     * Returns the simple class name "CardReaderTtpMlbPresenter" as the antenna position string.
     */
    override fun getNfcAntennaPosition(): String {
        return CardReaderTtpMlbPresenter::class.java.simpleName
    }
}
