/*
 * Reuses the shared installments presenter, changing only the subtitle and the view setup. The
 * subtitle depends on whether interestRate equals zero. The view hook runs just the role setup,
 * and the passed view is not used.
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

internal class InstallmentsPresenterMLC(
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
     * BigDecimal equality also compares scale. A rate of 0 gives the no-interest text, but 0.00 is
     * not equal to BigDecimal.ZERO and gets the seller subtitle.
     */
    override fun getSubtitleRes() = if (interestRate == BigDecimal.ZERO) {
        FcuStringIds.payment_flow_fcu_does_not_include_interest_mlc
    } else {
        FcuStringIds.payment_flow_fcu_seller_installment_subtitle
    }

    /**
     * Replaces the base view setup with the role setup only; the view argument is ignored.
     */
    override fun showInstallmentsView(view: InstallmentsView) {
        setupRole()
    }
}
