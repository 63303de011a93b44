/*
 * Reuses the shared installments presenter unchanged, apart from the subtitle on the installments
 * screen. The subtitle is picked by who bears the interest, as reported by roleRepository.
 * Construction only passes every dependency to the base class.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters

import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource

internal open class InstallmentsPresenterMLB(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    model: PromotionsDataSource,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo
) : InstallmentsPresenter(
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
     * The match against "buyer" is exact and case-sensitive. For example, "Buyer", "seller" or any
     * other value from getInterestInCharge gets the seller subtitle.
     */
    override fun getSubtitleRes() = if (roleRepository.getInterestInCharge()
        == "buyer"
    ) {
        FcuStringIds.payment_flow_fcu_buyer_installment_subtitle_mlb
    } else {
        FcuStringIds.payment_flow_fcu_seller_installment_subtitle_mlb
    }
}
