/*
 * Builds a StorePosModel from the payment config repository, the Pix key repository and a
 * PosUseCase, all taken from the global service locator, which must already hold them.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.pos.model.StorePosModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object StorePosModelFactory : (DiScope) -> StorePosModel {
    override fun invoke(it: DiScope): StorePosModel {
        // Keep this argument order. A new model is created on each call, and the DiScope goes
        // unused.
        return StorePosModel(
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null),
            DiContainer.serviceLocator.get(PixKeyRepository::class.java, null),
            DiContainer.serviceLocator.get(PosUseCase::class.java, null)
        )
    }
}
