/*
 * Builds an IdempotencyPresenter around the IdempotencyModel resolved from the global service
 * locator, ignoring the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel
import com.mercadopago.payment.flow.fcu.module.idempotency.presenter.IdempotencyPresenter

internal object IdempotencyPresenterProvider : (DiScope) -> IdempotencyPresenter {
    /**
     * An IdempotencyModel registration must exist before a presenter is requested, or the cast
     * throws.
     */
    override fun invoke(
        it: DiScope,
    ): IdempotencyPresenter = IdempotencyPresenter(
        DiContainer.serviceLocator.resolve(IdempotencyModel::class.java, null) as IdempotencyModel,
    )
}
