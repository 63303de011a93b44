/*
 * Runs the card-type step of the TTE softpos flow: it reuses the softpos card-type presenter and
 * adds an AttestationStartHelper built from the TTE use case, the selected-flow use case and the
 * attestation analytics. The helper's isActive flag is set to true when a view attaches and to
 * false once the presenter advances, so it is only marked active while this screen is showing.
 * Picking a card type writes four flow fields and then advances the flow.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation

import android.os.Bundle
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.start.AttestationStartHelper
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SdkSoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.Analytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype.SoftposCardTypePresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.views.CardTypeView
import java.math.BigDecimal
import kotlinx.coroutines.launch

class TteCardTypePresenter(
    model: CardTypeModel,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    analytics: CardTypeAnalytics,
    sessionRepository: SessionRepository,
    sellerRepository: SellerRepository,
    isSdkSoftposInitiativeUseCase: SdkSoftposInitiativeUseCase,
    mpocFacade: TteUseCase,
    selectedReaderUseCase: SelectedFlowUseCase,
    attestationAnalytics: Analytics
) : SoftposCardTypePresenter(
    model = model,
    flowManager = flowManager,
    flowStateRepository = flowStateRepository,
    analytics = analytics,
    sessionRepository = sessionRepository,
    sellerRepository = sellerRepository,
    isSdkSoftposInitiativeUseCase = isSdkSoftposInitiativeUseCase
) {
    /**
     * One helper per presenter: attachView turns its isActive flag on and starts its event
     * listener, and next turns the flag off.
     */
    val attestation = AttestationStartHelper(
        mpocFacade = mpocFacade,
        selectedReaderUseCase = selectedReaderUseCase,
        analytics = attestationAnalytics
    )

    override fun next(bundle: Bundle?, step: Int) {
        super.next(bundle, step)
        // The parent handles the step first; only then is the helper marked inactive.
        attestation.isActive = false
    }

    override fun attachView(view: CardTypeView) {
        super.attachView(view)
        // The flag is set before the coroutine is launched, so the helper is already active when
        // startListenEvents runs.
        attestation.isActive = true
        // Listens for attestation events only while the presenter still has a view
        scope.launch {
            // The view is checked when the coroutine actually runs, not when it is launched, so a
            // view detached in between starts no listener.
            if (this@TteCardTypePresenter.view != null) {
                attestation.startListenEvents()
            }
        }
    }

    override fun selectCardType(cardType: CardType) {
        // The amount is reset to zero, and the read-card and attestation readiness fields are
        // cleared to null. This means later steps see no values left from an earlier pass, and
        // next() runs only after all four writes.
        setField(Fields.CARD_TYPE, cardType)
        setField(Fields.AMOUNT, BigDecimal.ZERO)
        setField(SdkFields.READ_CARD_READY, null)
        setField(SdkFields.ATTESTATION_READY, null)
        next()
    }

    private fun finishAttestation() {
        scope.launch {
            attestation.finishAttestation()
        }
    }
}
