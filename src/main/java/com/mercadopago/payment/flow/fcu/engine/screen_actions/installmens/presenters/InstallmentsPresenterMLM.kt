/*
 * Reuses the shared installments presenter, changing only the subtitle and the view setup. A zero
 * interestRate selects the buyer subtitle and any other rate selects the seller one. The view hook
 * runs only setupRole, and the passed view goes unused.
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
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import java.math.BigDecimal

internal open class InstallmentsPresenterMLM(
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
     * Equality here is BigDecimal.equals, so scale matters. A rate of 0 picks the buyer text,
     * while 0.00 or 0.0 picks the seller text.
     */
    override fun getSubtitleRes() = if (interestRate == BigDecimal.ZERO) {
        FcuStringIds.payment_flow_fcu_buyer_installment_subtitle
    } else {
        FcuStringIds.payment_flow_fcu_seller_installment_subtitle
    }

    /**
     * Only the role setup runs here; the view argument is never read.
     */
    override fun showInstallmentsView(view: InstallmentsView) {
        setupRole()
    }
}
