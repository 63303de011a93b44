/*
 * Pairs the address update and store-address creation use cases in one data class.
 */
package com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress

data class StoreAddressUseCase(
    val updateAddress: UpdateAddressUseCase,
    val createStoreAddressUseCase: CreateStoreAddressUseCase
)
