/*
 * Backs the screen shown after a payment succeeds: it builds a summary of the charge into a state
 * flow, records an analytics event for each button, and sends one-shot effects through a buffered
 * channel for the view to act on. `loadSummaryData` reads the payment record and the flow state,
 * derives amounts and card details, and publishes a `CongratsSuccessState`. The button handlers
 * each load the payment, track an event, then emit an effect such as sharing a PDF receipt,
 * opening the activities deep link or returning home. Clearing the session happens only on the
 * redirect and new-payment paths.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.android.isp.point.commons.core.DispatcherProvider
import com.mercadopago.android.isp.point.commons.utils.extensions.DeepLinkExtensions
import com.mercadopago.android.isp.point.softpos.commons.domain.session.PaymentSessionManagerImpl
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.RefreshPresetsCacheUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.data.analytics.CongratsAnalytics
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.model.CongratsSummary
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.InstallmentsUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.PaymentDataUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.PdfUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.model.ExtraAmountUiModel
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.FinishEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.NavigateHomeEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.OpenUrlEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.PdfErrorEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.ShareFileEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsState
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsSuccessState
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentMethodRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.DeepLinkBuilderExtensions
import com.mercadopago.payment.flow.fcu.utils.network.NetworkResultHandler
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All collaborators come in through the constructor, so this class creates no repositories or use
 * cases itself.
 */
class CongratsViewModel constructor(
    private val dispatchers: DispatcherProvider,
    private val paymentMethodRepository: PaymentMethodRepositoryImpl,
    private val installmentsUseCase: InstallmentsUseCase,
    private val pdfUseCase: PdfUseCase,
    private val sessionRepository: SessionRepositoryImpl,
    private val analytics: CongratsAnalytics,
    private val paymentData: PaymentDataUseCase,
    private val presetsUseCase: RefreshPresetsCacheUseCase,
    private val paymentSessionManager: PaymentSessionManagerImpl,
) : ViewModel() {

    /**
     * Holds the default `CongratsState` until `loadSummaryData` finds a card type; that method is
     * its only writer.
     */
    private val uiState = MutableStateFlow<CongratsState>(CongratsState())
    /**
     * Typed as `Any` so every effect object fits one channel; with `BUFFERED`, `send` suspends
     * only once the buffer is full, so effects sent before the view collects are kept.
     */
    private val effects = Channel<Any>(Channel.BUFFERED)
    /**
     * Set to true just before the activities deep link is emitted and never reset within this
     * class.
     */
    private var navigatingToActivities = false

    /**
     * Called by `checkRedirectUser` and `onGoToNewPaymentPressed` before they leave the screen.
     */
    fun clearSession() {
        sessionRepository.clearSession()
    }

    /**
     * Clears the session first, so the view handles `CloseEffect` with no session left.
     */
    fun checkRedirectUser() {
        viewModelScope.launch {
            clearSession()
            effects.send(CloseEffect)
        }
    }

    /**
     * Emits `FinishEffect` rather than `CloseEffect`; the view decides how the two differ.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            effects.send(FinishEffect)
        }
    }

    fun onCloseButtonPressed() {
        viewModelScope.launch {
            effects.send(CloseEffect)
        }
    }

    fun onSendReceiptPressed() {
        viewModelScope.launch {
            val payment = paymentData.load().payment
            // Falls back to -1 so the event is still tracked without a payment; a null payment is
            // sent as `payment_id` "-1".
            val paymentId = payment?.paymentId ?: -1L
            val paymentMethod = paymentMethodRepository.method()
            analytics.setPath("payment/congrats/share")
            val eventData = EventData()
            eventData.set("payment_id", paymentId.toString())
            eventData.set("payment_method", CongratsAnalytics.Companion.methodName(paymentMethod))
            eventData.set("sdk", analytics.sdk ?: "none")
            eventData.set("payment_session_id", analytics.sessionManager.currentSessionId())
            analytics.setEventData(eventData)
            analytics.trackEvent()
            // Loads the payment a second time; when there is none, tracking has already happened
            // but no PDF or effect follows.
            val response = paymentData.load().payment ?: return@launch
            // The payment id doubles as the file name, e.g. payment 123 produces a file named
            // "123".
            val fileName = response.paymentId.toString()
            // `handle` routes the creation result to one of the two lambdas; each starts its own
            // coroutine on the IO dispatcher to send the effect.
            NetworkResultHandler.handle(
                pdfUseCase.createPdfFile(
                    paymentId = response.paymentId,
                    fileName = fileName,
                ),
                onSuccess = { file ->
                    viewModelScope.launch(dispatchers.io()) { effects.send(ShareFileEffect(file)) }
                },
                onError = {
                    viewModelScope.launch(dispatchers.io()) { effects.send(PdfErrorEffect) }
                }
            )
        }
    }

    fun onGoToActivitiesPressed() {
        viewModelScope.launch {
            val payment = paymentData.load().payment
            val paymentId = payment?.paymentId ?: -1L
            val paymentMethod = paymentMethodRepository.method()
            analytics.setPath("payment/congrats/activity")
            val eventData = EventData()
            eventData.set("payment_id", paymentId.toString())
            eventData.set("payment_method", CongratsAnalytics.Companion.methodName(paymentMethod))
            // Unlike the share and new-payment events, this event carries no `payment_session_id`.
            eventData.set("activity_id", "")
            eventData.set("sdk", analytics.sdk ?: "none")
            analytics.setEventData(eventData)
            analytics.trackEvent()
            val config = sessionRepository.currentConfig()
            // The activities link depends on the site of the current session config.
            val deepLink = DeepLinkBuilderExtensions.activitiesUrl(DeepLinkBuilder(), config.siteId)
            navigatingToActivities = true
            // Sending on the IO dispatcher suspends this coroutine until the effect is queued.
            withContext(dispatchers.io()) { effects.send(OpenUrlEffect(deepLink)) }
        }
    }

    fun onGoToNewPaymentPressed() {
        viewModelScope.launch {
            val payment = paymentData.load().payment
            val paymentId = payment?.paymentId ?: -1L
            val paymentMethod = paymentMethodRepository.method()
            analytics.setPath("payment/congrats/new_payment")
            val eventData = EventData()
            eventData.set("payment_id", paymentId.toString())
            eventData.set("payment_method", CongratsAnalytics.Companion.methodName(paymentMethod))
            eventData.set("sdk", analytics.sdk ?: "none")
            eventData.set("payment_session_id", analytics.sessionManager.currentSessionId())
            analytics.setEventData(eventData)
            analytics.trackEvent()
            // The session and the payment session id are both cleared before going home, so the
            // next charge starts without the old ones.
            clearSession()
            paymentSessionManager.sessionStore.sessionId = null
            // The presets refresh runs concurrently; navigation does not wait for it.
            launch { refreshNextChargePresets() }
            withContext(dispatchers.io()) { effects.send(NavigateHomeEffect) }
        }
    }

    /**
     * Best-effort refresh of the next charge's presets; failures are ignored.
     */
    private suspend fun refreshNextChargePresets() {
        // `runCatching` swallows any exception from the refresh, so a failed refresh never cancels
        // the parent coroutine.
        runCatching { presetsUseCase.refresh() }
    }

    fun loadSummaryData() {
        viewModelScope.launch {
            val data = paymentData.load()
            // The PDF use case is only set up when a payment exists; otherwise it keeps whatever
            // setup it had before.
            data.payment?.let { payment ->
                pdfUseCase.setup(paymentId = payment.paymentId, paymentAmount = payment.totalPaidAmount)
            }
            val config = installmentsUseCase.sessionRepository.currentConfig()
            val flowStateRepository = installmentsUseCase.flowStateRepository
            val cost = c5.d(flowStateRepository, Fields.INSTALLMENTS) as? InstallmentCost
            // A missing or non-`InstallmentCost` value counts as a single installment.
            val installment = cost?.installment ?: 1
            // Buyer mode needs both the "buyer" setting and more than one installment; e.g. 3
            // installments in buyer mode take the amount with financial costs, while 1 installment
            // uses the flow's AMOUNT field.
            val buyerMode = installmentsUseCase.installmentsSettings.installmentsRepository.mode() == "buyer" &&
                installment > 1
            val amount: BigDecimal = (
                if (buyerMode) {
                    cost?.installmentAmountFinancialCosts
                } else {
                    flowStateRepository.getFieldValue(flowStateRepository.currentState(), Fields.AMOUNT) as? BigDecimal
                }
                ) ?: BigDecimal.ZERO
            val paymentType =
                flowStateRepository.getFieldValue(flowStateRepository.currentState(), Fields.CARD_TYPE) as? CardType
            // The per-installment amount, later passed as `cardImage` and turned into a string.
            val installmentsUnitAmount: BigDecimal = cost?.installmentAmount ?: BigDecimal.ZERO
            val calculator = installmentsUseCase.calculatorRepository.getCalculator()
            // `toPlainString` avoids exponent notation, e.g. 1E+3 becomes "1000".
            val formattedAmount = amount.toPlainString()
            // Debit payments show the paid amount; other card types show the financial costs.
            val installTotal = if (paymentType != CardType.DEBIT_CARD) {
                cost?.installmentAmountFinancialCosts ?: BigDecimal.ZERO
            } else {
                amount
            }
            // Formatting depends on the site id, while `formattedAmount` above stays unformatted.
            val formattedInstallmentTotal = DeepLinkExtensions.format(config.siteId, installTotal)
            // Only a single-installment credit payment sets `shouldSign`; credit in 3 installments
            // or any debit gives false.
            val isCredit = paymentType == CardType.CREDIT_CARD && installment == 1
            val model = CongratsSummary(
                installments = installment,
                amountPayment = formattedAmount,
                amountInstallment = formattedInstallmentTotal,
                cardImage = installmentsUnitAmount,
                paymentType = paymentType,
                shouldSign = isCredit,
                currency = config.siteId,
                calculator = calculator
            )
            // Without a card type the state is left at its default and no success state is shown.
            if (model.paymentType == null) return@launch
            // The compare-and-set loop retries only if another writer changed `uiState` between
            // the read and the set; since the new value ignores `current`, it ends by overwriting.
            while (true) {
                val current = uiState.value
                val extraAmount = data.extraAmount
                val extraValue = extraAmount?.amount
                // The first flag is true only when an extra amount value exists; the text is empty
                // and enabled is false when there is none.
                val amountModel = ExtraAmountUiModel(
                    extraValue != null,
                    extraValue?.toPlainString() ?: "",
                    extraAmount?.isEnabled ?: false
                )
                // Arguments are positional, so their order must match the `CongratsSuccessState`
                // constructor; installments and the unit amount are passed as strings.
                val updated = CongratsSuccessState(
                    model.amountPayment, model.amountInstallment, model.paymentType,
                    model.installments.toString(), model.cardImage.toString(),
                    model.shouldSign, model.currency, model.calculator.country,
                    model.calculator.currency, amountModel
                )
                if (uiState.compareAndSet(current, updated)) break
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * A suspend function, so callers must run it from a coroutine; it returns whatever `fetch`
     * returns.
     */
    suspend fun fetchPaymentCard() = installmentsUseCase.fetch()
}
