/*
 * Creates a CreateStoreAddressMapper around the AddressRepository found in the global service
 * locator, so that repository must be registered before this runs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.AddressRepository
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressMapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object CreateStoreAddressMapperFactory : (DiScope) -> CreateStoreAddressMapper {
    /**
     * Ignores its DiScope, and every call returns a fresh mapper.
     */
    override fun invoke(it: DiScope): CreateStoreAddressMapper {
        return CreateStoreAddressMapper(
            DiContainer.serviceLocator.get(AddressRepository::class.java, null)
        )
    }
}
