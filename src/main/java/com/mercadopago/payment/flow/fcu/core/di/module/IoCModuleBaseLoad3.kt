/*
 * Builds PaymentMediator from a PdvService and a PaymentConfigRepository, both resolved from the
 * global DiContainer registry when the factory runs. Both keys must already be bound, or the
 * mediator cannot be constructed.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.PaymentMediator

internal val paymentMediatorDefinition: (DiScope) -> PaymentMediator = {
    PaymentMediator(
        DiContainer.registry.get(PdvService::class.java, null),
        DiContainer.registry.get(PaymentConfigRepository::class.java, null)
    )
}
