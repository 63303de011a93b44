/*
 * Runs the attestation step for the TTE flow. When a view attaches, it makes sure a card type is
 * loaded and then starts a shared AttestationFlow with three callbacks. The first callback builds
 * a tokenize session-token request from the stored card type and the current session, then sends
 * it through the use case. The second shows an error category on the view. The third marks
 * attestation as ready, advances the flow and closes the view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.attestation

import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.MppLoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.AttestationFlow
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields.TteFields
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.Analytics
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.launch

class AttestationTtePresenter(paymentUseCase: CardReaderPaymentUseCase, analytics: Analytics,
    val sessionRepository: SessionRepository,
    selectedFlowUseCase: SelectedFlowUseCase,
    val tteUseCase: TteUseCase,
    mppLoggerUseCase: MppLoggerUseCase
) : SoftposActionPresenter<AttestationTteView>(paymentUseCase.flowManager, paymentUseCase.flowStateRepository) {

    /**
     * Built once per presenter, using the same session repository and TteUseCase that
     * startTokenize reads, so attestation and tokenization work from the same session.
     */
    val attestationFlow = AttestationFlow(
        analytics,
        selectedFlowUseCase,
        sessionRepository,
        tteUseCase,
        CoroutineContextProvider(),
        mppLoggerUseCase
    )

    override fun attachView(view: AttestationTteView) {
        super.attachView(view)
        attestationFlow.isListening = true
        scope.launch {
            getView()?.run {
                val data = getField(TteFields.TTE_DATA) as? TteData
                // The card type has to be known before the attestation starts
                if (data?.cardType == null) tteUseCase.loadCardType()
                // Passes method references as callbacks. If no view is attached, the run block is
                // skipped and attestation never starts.
                attestationFlow.start(::startTokenize, ::hasToShowError, ::attestationReady)
            }
        }
    }

    private fun startTokenize() {
        val data = getField(TteFields.TTE_DATA) as? TteData
        // Falls back to CREDIT_CARD when TTE_DATA is missing, is not a TteData, or has no card
        // type.
        val cardType = data?.cardType?.name ?: CardType.CREDIT_CARD.name
        // This cast requires the concrete SessionRepositoryImpl. Any other SessionRepository
        // implementation throws ClassCastException here.
        val sessionId = (sessionRepository as SessionRepositoryImpl).getSession().sessionId
        val sessionType = SessionType.TOKENIZE.name

        val sessionTokenTransactionCreateRequest = MpocSessionTokenRequest(
            cardType = cardType,
            sessionId = sessionId,
            sessionType = sessionType
        )
        // Launched in the presenter scope, so startTokenize returns before tokenization finishes.
        scope.launch {
            tteUseCase.dataRepository.analyticsViewModel.tokenize(sessionTokenTransactionCreateRequest)
        }
    }

    private fun hasToShowError(errorCategory: ErrorCategory) {
        // The attached view must be a SoftposActionActivity, or the cast throws.
        runView { (this as SoftposActionActivity).showError(errorCategory) }
    }

    private fun attestationReady() {
        // The flag is stored before next() advances the flow, and only then is the view finished.
        setField(SdkFields.ATTESTATION_READY, true)
        next()
        runView { finishView() }
    }
}
