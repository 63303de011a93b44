/*
 * Declares the store-address creation use case, constructed with a TerminalRepository.
 */
package com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress

import com.mercadopago.mpos.fcu.domain.repositories.TerminalRepository

class CreateStoreAddressUseCase(storeAddressRepository: TerminalRepository)
