/*
 * Builds a RegisterDetailModel by combining the GetPosUseCase, the CloseRegisterUseCases bundle
 * and the PaymentConfigRepository, each fetched from the shared service locator. The DiScope is
 * not read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCases
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetPosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterDetailModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object RegisterDetailModelFactory :
    (DiScope) -> RegisterDetailModel? {
    override fun invoke(it: DiScope): RegisterDetailModel? {
        val getPosUseCase: GetPosUseCase =
            DiContainer.serviceLocator.get(GetPosUseCase::class.java, null)
        // Getting the bundle here depends on all seven use cases it groups being resolvable.
        val closeRegisterUseCases: CloseRegisterUseCases =
            DiContainer.serviceLocator.get(CloseRegisterUseCases::class.java, null)
        val paymentConfigRepository: PaymentConfigRepository =
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null)
        // Argument order is POS use case, register use case bundle, payment config repository,
        // which has to match the RegisterDetailModel constructor.
        return RegisterDetailModel(
            getPosUseCase,
            closeRegisterUseCases,
            paymentConfigRepository
        )
    }
}
