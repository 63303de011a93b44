/*
 * Creates a CreateStoreAddressHelper around the AddressRepository found in the global service
 * locator, so that repository must be registered before this factory runs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.AddressRepository
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object CreateStoreAddressHelperFactory : (DiScope) -> CreateStoreAddressHelper {
    /**
     * The DiScope argument is unused, and each call builds a new helper.
     */
    override fun invoke(it: DiScope): CreateStoreAddressHelper {
        return CreateStoreAddressHelper(
            DiContainer.serviceLocator.get(AddressRepository::class.java, null)
        )
    }
}
