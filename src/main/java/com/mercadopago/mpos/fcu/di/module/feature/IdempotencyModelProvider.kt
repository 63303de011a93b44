/*
 * Creates a fresh IdempotencyModel each time, wiring in the PaymentUseCase and DeviceHelper held
 * by the global service locator; the scope parameters are ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.helpers.DeviceHelper
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel

internal object IdempotencyModelProvider : (DiScope) -> IdempotencyModel {
    /**
     * Both dependencies must be registered before invoke runs, since each unchecked cast fails
     * when the locator holds no matching entry.
     */
    override fun invoke(
        it: DiScope,
    ): IdempotencyModel = IdempotencyModel(
        DiContainer.serviceLocator.resolve(PaymentUseCase::class.java, null) as PaymentUseCase,
        DiContainer.serviceLocator.resolve(DeviceHelper::class.java, null) as DeviceHelper,
    )
}
