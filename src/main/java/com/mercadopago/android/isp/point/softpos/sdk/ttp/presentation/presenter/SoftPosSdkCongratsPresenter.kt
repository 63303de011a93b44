/*
 * Congrats-screen presenter for the soft-POS SDK flow. It passes every constructor dependency
 * except mpocFacade straight to the shared SoftPosCongratsPresenter, in that parent's parameter
 * order. It keeps mpocFacade on this class so finishTransaction can reach it. Callers end the
 * transaction through finishTransaction, which hands off to the facade asynchronously.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.presenter

import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModel
import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.MpocFacade
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.InstallmentsModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmRepository
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import kotlinx.coroutines.launch

open class SoftPosSdkCongratsPresenter(
    model: CongratsModel,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    paymentRepository: PaymentRepository,
    sellerRepository: SellerRepository,
    analytics: CongratsAnalytics,
    sessionRepository: SessionRepository,
    installmentsModel: InstallmentsModel,
    utmRepository: UtmRepository,
    @JvmField val mpocFacade: MpocFacade,
    selectedFlowUseCase: SelectedFlowUseCase
) : SoftPosCongratsPresenter(
    model, flowManager, flowStateRepository, paymentRepository, sellerRepository,
    analytics, sessionRepository, installmentsModel, utmRepository, selectedFlowUseCase
) {

    /**
     * Returns at once without waiting for the facade. Any exception from execute surfaces through
     * the scope's handling, not to the caller.
     */
    fun finishTransaction() {
        // The scope is inherited from the parent presenter, so the launched work is tied to that
        // scope's lifetime.
        scope.launch {
            mpocFacade.execute()
        }
    }
}
