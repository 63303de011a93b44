/*
 * Adds card-reader attestation and logging to the shared new-payment presenter. Two helpers are
 * built once per presenter: an attestation starter from the card-reader use case, flow use case
 * and attestation analytics, and a logger from the session source and logger use case. Attaching a
 * view sets the starter active and, on an IO coroutine in the presenter's scope, listens for its
 * events. Moving to the next step sets it inactive again. finishAttestation and setUpLogger also
 * launch their work on that scope, so callers return at once and never wait for it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment

import android.os.Bundle

import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.MyPinPadLoggerImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.start.StartAttestationImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposAttestationAnalytics
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes every superclass dependency plus four more (loggerUseCase, mpocFacade, analytics,
 * selectedFlowUseCase) that reach only the two helpers below; sessionRepository goes to both the
 * superclass and the logger.
 */
class SoftPosNewPaymentPresenter(
    storePosModel: StorePosModel,
    getInitiativeUseCase: IgniteUseCase,
    paymentInitializer: CartPaymentPresenter,
    initializer: PointFlowMarker,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    integrationRepository: ReceiptRepo,
    paymentHistoryRepository: TerminalRepo,
    commonAnalytics: PaymentAnalytics,
    sellerRepository: StatusRepo,
    pixKeyModel: PixKeyModel,
    reversalsHelper: PaymentHelper,
    sessionRepository: SessionInfoSource,
    settingFlowUseCase: SettingFlowUseCase,
    loggerUseCase: LoggerUseCase,
    mpocFacade: TtpCardReaderUseCase,
    analytics: SoftposAttestationAnalytics,
    posRepository: SettingsRepo,
    selectedFlowUseCase: GetSoftposFlowUseCase
) : NewPaymentPresenter(
    storePosModel,
    getInitiativeUseCase,
    // the third superclass parameter keeps its default value
    paymentInitializer = paymentInitializer,
    initializer = initializer,
    flowManager = flowManager,
    flowStateRepository = flowStateRepository,
    integrationRepository = integrationRepository,
    paymentHistoryRepository = paymentHistoryRepository,
    commonAnalytics = commonAnalytics,
    sellerRepository = sellerRepository,
    pixKeyModel = pixKeyModel,
    reversalsHelper = reversalsHelper,
    sessionRepository = sessionRepository,
    settingFlowUseCase = settingFlowUseCase,
    posRepository = posRepository
) {

    /**
     * Created with the presenter and reused across every attachView and next cycle, so its
     * isActive flag carries over between them.
     */
    val attestationStarter = StartAttestationImpl(
            mpocFacade,
            selectedFlowUseCase,
            analytics
        )

    val attestationLogger = MyPinPadLoggerImpl(
            sessionRepository,
            loggerUseCase)

    override fun next(bundle: Bundle?, stepTransition: Int) {
        super.next(bundle, stepTransition)
        // Cleared only after the superclass step has run, so the flag stays true for the whole of
        // that step.
        attestationStarter.isActive = false
    }

    override fun attachView(view: ValueChangeListener) {
        super.attachView(view)
        // Set before the coroutine is launched, so the flag is already true when listenEvents
        // starts.
        attestationStarter.isActive = true

        scope.launch(Dispatchers.IO) {
            // The view is checked again inside the coroutine because the launch runs later on IO;
            // if the view is gone by then, listening never starts. The label picks the presenter's
            // view, since a bare this here is the coroutine scope.
            if (this@SoftPosNewPaymentPresenter.view != null) {
                attestationStarter.listenEvents()
            }
        }

    }

    /**
     * Fire-and-forget: the session ends on IO at some later point, and nothing here reports when
     * it has finished.
     */
    fun finishAttestation() {
        scope.launch(Dispatchers.IO) {
            attestationStarter.finishSession()
        }
    }

    fun setUpLogger() {
        scope.launch(Dispatchers.IO) {
            // Runs the logger setup check first, then clears the file and the buffer. The
            // confirmation at the end is written after the clear, so the clear does not wipe it.
            attestationLogger.checkIfHasToSetUpLogger()
            // clear the PTM log files kept by the logger repository
            val loggerRepository = attestationLogger.loggerUseCase.loggerRepository as LoggerRepositoryImpl
            loggerRepository.clearLogFile()
            loggerRepository.clearLogBuffer()
            attestationLogger.log("SoftPosNewPaymentPresenter.setUpLogger: ptm log files cleared")
        }
    }
}
