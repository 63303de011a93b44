/*
 * Hands every dependency unchanged to the parent GetPaymentMethodsFunctionAction and overrides
 * only two properties, so both of them report null. All other behaviour of the action, including
 * how these properties are used, comes from the parent class.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AppUserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetProductIdUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.Analytics
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class GetPaymentMethodsFunctionActionMLA(
    flowStateRepository: FlowStateRepository,
    paymentUseCase: PaymentUseCase,
    analytics: Analytics,
    appUserRepository: AppUserRepository,
    paymentRepository: PaymentRepository,
    sessionRepository: SessionRepository,
    getProductIdUseCase: GetProductIdUseCase,
    flowManager: FlowManager
) : GetPaymentMethodsFunctionAction(
    flowStateRepository,
    paymentUseCase,
    analytics,
    appUserRepository,
    paymentRepository,
    sessionRepository,
    getProductIdUseCase,
    flowManager
) {
    /**
     * No internal MCC value is supplied here; the getter returns null on every read.
     */
    override val mpInternalMcc: String?
        get() = null

    /**
     * No installments scheme is supplied either; the getter always yields null.
     */
    override val installmentsScheme: String?
        get() = null
}
