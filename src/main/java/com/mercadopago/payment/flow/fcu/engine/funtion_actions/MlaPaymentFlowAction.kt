/*
 * Payment-methods action that overrides two hooks of GetPaymentMethodsFunctionAction so that both
 * return null. It takes the same seven dependencies and passes them, in the same order, to the
 * parent constructor.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class MlaPaymentFlowAction(
    flowStateRepository: FlowStateRepository,
    paymentUseCase: PaymentUseCase,
    analytics: PaymentAnalyticsTracker,
    appUserRepository: DeviceRepo,
    paymentRepository: LimitRepo,
    sessionRepository: SessionInfoSource,
    flowManager: FlowNavigator
) : GetPaymentMethodsFunctionAction(
    flowStateRepository,
    paymentUseCase,
    analytics,
    appUserRepository,
    paymentRepository,
    sessionRepository,
    flowManager
) {
    /**
     * A null installments scheme is returned unconditionally. How a null scheme changes the
     * request is up to the parent class.
     */
    override fun getInstallmentsScheme(): String? {
        return null
    }

    /**
     * A null internal MCC is returned no matter what state the flow is in.
     */
    override fun getMpInternalMcc(): String? {
        return null
    }
}
