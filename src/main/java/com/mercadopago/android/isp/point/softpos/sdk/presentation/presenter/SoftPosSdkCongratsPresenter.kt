/*
 * Presenter for the SDK variant of the SoftPos congrats screen. It forwards every collaborator
 * except mpocUseCase, unchanged, to SoftPosCongratsPresenter. It replaces finishTransaction so
 * that finishing the transaction starts mpocUseCase.execute() in a coroutine on the inherited
 * scope.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.presenter

import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsUseCase
import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsPresenter
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.InstallmentsModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmRepository
import kotlinx.coroutines.launch

/**
 * mpocUseCase is the only dependency this class keeps as its own property. All the others are
 * passed to the base class by name.
 */
internal open class SoftPosSdkCongratsPresenter(
    model: CongratsUseCase,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    paymentRepository: PaymentRepository,
    sellerRepository: SellerRepository,
    analytics: CongratsAnalytics,
    sessionRepository: SessionRepository,
    installmentsModel: InstallmentsModel,
    utmRepository: UtmRepository,
    private val mpocUseCase: MpocUseCase,
    selectedFlowUseCase: SelectedFlowUseCase
) : SoftPosCongratsPresenter(
    model = model,
    flowManager = flowManager,
    flowStateRepository = flowStateRepository,
    paymentRepository = paymentRepository,
    sellerRepository = sellerRepository,
    analytics = analytics,
    sessionRepository = sessionRepository,
    installmentsModel = installmentsModel,
    utmRepository = utmRepository,
    selectedFlowUseCase = selectedFlowUseCase
) {

    /**
     * Marked final, so subclasses of this open class cannot change it. It does not call the base
     * finishTransaction.
     */
    final override fun finishTransaction() {
        // launch returns at once, so finishTransaction returns before execute completes. The Job
        // is not kept, so only the scope's lifetime can cancel it.
        scope.launch {
            // Runs the MPOC use case in the presenter scope when the transaction finishes.
            mpocUseCase.execute()
        }
    }
}
