/*
 * Assembles a CreateStoreAddressUseCase from the CreateStoreAddressMapper and
 * CreateStoreAddressHelper resolved through the global service locator, not through the passed
 * DiScope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressHelper
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressMapper
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object CreateStoreAddressUseCaseFactory : (DiScope) -> CreateStoreAddressUseCase {
    override fun invoke(it: DiScope): CreateStoreAddressUseCase {
        // The arguments are positional, with the mapper first and the helper second, and both must
        // be resolvable when this runs.
        return CreateStoreAddressUseCase(
            DiContainer.serviceLocator.get(CreateStoreAddressMapper::class.java, null),
            DiContainer.serviceLocator.get(CreateStoreAddressHelper::class.java, null)
        )
    }
}
