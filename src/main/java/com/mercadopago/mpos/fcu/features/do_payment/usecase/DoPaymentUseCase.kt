/*
 * Groups the payment step's dependencies as public properties: a payment provider, the session
 * source, the flow state repository and the payment view marker. The class declares no methods.
 */
package com.mercadopago.mpos.fcu.features.do_payment.usecase

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider

class DoPaymentUseCase(
    val contextInfoProvider: PaymentProvider,
    val sessionRepository: SessionInfoSource,
    val flowStateRepository: FlowStateRepository,
    val paymentModel: DoPaymentViewMarker
) {
}
