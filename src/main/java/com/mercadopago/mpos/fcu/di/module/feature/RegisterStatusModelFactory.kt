/*
 * Builds a RegisterStatusModel from the PaymentConfigRepository and the CloseRegisterUseCases
 * bundle held in the shared service locator. The DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCases
import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterStatusModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object RegisterStatusModelFactory :
    (DiScope) -> RegisterStatusModel? {
    override fun invoke(it: DiScope): RegisterStatusModel? {
        val paymentConfigRepository: PaymentConfigRepository =
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null)
        // This lookup needs every use case in the bundle to be resolvable, because the bundle's
        // factory fetches all seven.
        val closeRegisterUseCases: CloseRegisterUseCases =
            DiContainer.serviceLocator.get(CloseRegisterUseCases::class.java, null)
        // The constructor takes the config repository first, then the bundle.
        return RegisterStatusModel(paymentConfigRepository, closeRegisterUseCases)
    }
}
