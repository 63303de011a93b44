/*
 * Sends SoftPos-specific installment analytics in place of the inherited tracking, while leaving
 * every other installment behaviour to InstallmentsPresenterMLB. All constructor arguments except
 * the extra analytics object are handed straight to the parent.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLB
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionModel
import java.math.BigDecimal

/**
 * Only softPosInstallmentsAnalytics is kept as a property here; the other dependencies are owned
 * by the parent presenter.
 */
class SoftPosInstallmentsPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    paymentRepository: PaymentRepository,
    analytics: InstallmentsAnalytics,
    sellerRepository: SellerRepository,
    model: PromotionModel,
    sessionRepository: SessionRepository,
    userRepository: UserRepository,
    val softPosInstallmentsAnalytics: SoftPosInstallmentsAnalytics
) : InstallmentsPresenterMLB(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository
) {

    /**
     * Overrides the parent's tracking without calling super, so only the SoftPos event is sent;
     * null count or amount are passed on unchanged.
     */
    override fun trackInstallments(installmentsCount: Int?, totalAmount: BigDecimal?) {
        // Event data must be set before trackEvent, otherwise the event would go out with stale or
        // empty data.
        softPosInstallmentsAnalytics.setEventData(TTP_FRAUD_LEVEL, installmentsCount, totalAmount)
        softPosInstallmentsAnalytics.trackEvent()
    }

    companion object {
        /**
         * Fixed fraud-level value sent with every installments event from this presenter.
         */
        private const val TTP_FRAUD_LEVEL = "ttp"
    }
}
