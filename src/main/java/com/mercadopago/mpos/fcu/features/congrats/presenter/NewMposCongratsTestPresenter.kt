/*
 * Presenter variant that forwards every constructor argument unchanged to NewMposCongratsPresenter
 * and differs only by skipping payment-amount setup. Navigation, tips counting and view tracking
 * all come from the parent, so the same repository casts apply here.
 */
package com.mercadopago.mpos.fcu.features.congrats.presenter

import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.congrats.CongratsTipsUseCase
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

class NewMposCongratsTestPresenter(
    model: CongratsTipsUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    sellerRepository: StatusRepo,
    analytics: CongratsTracker,
    sessionRepository: SessionInfoSource,
    connectionInteractor: ConnectionInteractor,
    deviceRepository: LocalRepository,
    installmentsModel: PromotionsDataSource,
    trafficRepository: TrafficRepository
) : NewMposCongratsPresenter(
    model,
    flowManager,
    flowStateRepository,
    paymentRepository,
    sellerRepository,
    analytics,
    sessionRepository,
    connectionInteractor,
    deviceRepository,
    installmentsModel,
    trafficRepository,
) {
    /**
     * The empty override replaces whatever the base chain does in setupPaymentAmount, so this
     * presenter sets up no payment amount.
     */
    override fun setupPaymentAmount() {}
}
