/*
 * Adds an MPOC session to the shared new-payment presenter and reports the session's lifecycle
 * events to analytics. Attaching a view starts the session in the presenter scope and then
 * collects the data source's event flow. Each init or finish outcome becomes one success or error
 * analytics event, tagged with the selected flow. A successful finish also completes the session.
 * The isActive flag is shared between the lifecycle overrides and the event filter, and it decides
 * whether an arriving event is handled.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.newpayment

import android.os.Bundle
import com.quanerex.android.mpoc.datasource.model.FinishFailed
import com.quanerex.android.mpoc.datasource.model.FinishSucceeded
import com.quanerex.android.mpoc.datasource.model.InitFailed
import com.quanerex.android.mpoc.datasource.model.InitSucceeded
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.GetInitiativeUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.SoftPosAnalyticsConfig
import com.mercadopago.payment.flow.fcu.core.Initializer
import com.mercadopago.payment.flow.fcu.core.presenter.PaymentInitializer
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentHistoryRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PosRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.ReversalsHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.widget.NewPaymentView
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Most dependencies go straight to NewPaymentPresenter. Only the MPOC use case, the analytics
 * tracker and the selected-flow use case are kept as properties here.
 */
internal class SoftPosNewPaymentPresenter(
    storePosModel: StorePosModel,
    getInitiativeUseCase: GetInitiativeUseCase,
    paymentInitializer: PaymentInitializer,
    initializer: Initializer,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    integrationRepository: IntegrationRepository,
    paymentHistoryRepository: PaymentHistoryRepository,
    analyticsConfig: SoftPosAnalyticsConfig?,
    sellerRepository: SellerRepository,
    pixKeyModel: PixKeyModel,
    reversalsHelper: ReversalsHelper,
    sessionRepository: SessionRepository,
    settingFlowUseCase: SettingFlowUseCase,
    private val mpocUseCase: MpocUseCase,
    private val analytics: AnalyticsTracker,
    posRepository: PosRepository,
    private val selectedFlowUseCase: SelectedFlowUseCase,
) : NewPaymentPresenter(
    storePosModel,
    getInitiativeUseCase,
    paymentInitializer,
    initializer,
    flowManager,
    flowStateRepository,
    integrationRepository,
    paymentHistoryRepository,
    analyticsConfig,
    sellerRepository,
    pixKeyModel,
    reversalsHelper,
    sessionRepository,
    settingFlowUseCase,
    posRepository
) {

    // Events are only handled while the view is attached and no next step has been started.
    private var isActive = true
    /**
     * Clears isActive after the base class has moved to the next step, so the filter drops any
     * events the running collector still receives.
     */
    override fun next(bundle: Bundle?, nextStepId: Int) {
        super.next(bundle, nextStepId)
        isActive = false
    }

    /**
     * Sets isActive back to true, so a view attached again after next resumes event handling.
     */
    override fun attachView(view: NewPaymentView) {
        super.attachView(view)
        isActive = true
        // startSession is awaited before listenEvents subscribes, so collection begins only after
        // the session start call has returned.
        scope.launch {
            mpocUseCase.startSession()
            listenEvents()
        }
    }

    /**
     * Suspends for as long as the event flow keeps emitting. The filter is checked for each event,
     * so a change to view or isActive takes effect on the next event without cancelling
     * collection.
     */
    private suspend fun listenEvents() {
        mpocUseCase.attestationDependencies.dataSource.getEvents()
            .filter {
                view != null && isActive
            }
            .collect {
                // Each event's code is turned into a string for analytics. A failure sends it as
                // the error, and a success sends it as the code argument.
                when (it) {
                    is InitFailed -> trackBegin()
                    is InitSucceeded -> trackReady()
                    is FinishFailed -> trackFinish(
                        error = it.code().toString()
                    )
                    is FinishSucceeded -> {
                        trackFinishSuccess(
                            code = it.code().toString()
                        )
                        // The session is completed only after the success has been tracked, and
                        // only for FinishSucceeded. A FinishFailed leaves the session untouched.
                        mpocUseCase.completeSession()
                    }
                }
            }
    }

    private fun finishSession() {
        scope.launch {
            mpocUseCase.stopSession()
            mpocUseCase.clearSession()
        }
    }


    private fun trackBegin() {
        // An init failure carries no code, so an empty string is sent as the error.
        analytics.setError("init", selectedFlowUseCase.getSelectedFlow(), "")
        analytics.trackEvent()
    }

    /**
     * A missing session id is sent as an empty string. An init success has no code, so the last
     * argument is empty too.
     */
    private fun trackReady() {
        analytics.setSuccess(
            "init",
            selectedFlowUseCase.getSelectedFlow(),
            mpocUseCase.attestationDependencies.dataSource.getSessionId() ?: "",
            ""
        )
        analytics.trackEvent()
    }

    /**
     * Mirrors the init tracking under the "finish" stage. As in every track method here, the set
     * call comes before trackEvent.
     */
    private fun trackFinish(error: String) {
        analytics.setError("finish", selectedFlowUseCase.getSelectedFlow(), error)
        analytics.trackEvent()
    }

    /**
     * Unlike trackReady, this passes the finish event's code along with the current session id.
     */
    private fun trackFinishSuccess(code: String) {
        analytics.setSuccess(
            "finish",
            selectedFlowUseCase.getSelectedFlow(),
            mpocUseCase.attestationDependencies.dataSource.getSessionId() ?: "",
            code
        )
        analytics.trackEvent()
    }
}
