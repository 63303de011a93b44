/*
 * Builds a PosModel from the PaymentConfigRepository and the GetPosUseCase in the shared service
 * locator. The DiScope handed in is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.pos.GetPosUseCase
import com.mercadopago.mpos.fcu.features.pos.model.PosModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Unlike the other factories in this package, both the function type and invoke declare a non-null
 * PosModel result.
 */
private object PosModelFactory : (DiScope) -> PosModel {
    override fun invoke(it: DiScope): PosModel {
        val paymentConfigRepository: PaymentConfigRepository =
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null)
        val getPosUseCase: GetPosUseCase =
            DiContainer.serviceLocator.get(GetPosUseCase::class.java, null)
        // The constructor takes the config repository first, then the use case.
        return PosModel(paymentConfigRepository, getPosUseCase)
    }
}
