/*
 * Wraps a VirtualizationGateway reference; the class declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases.virtualization

import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationGateway

class VirtualizationUseCase(private val repository: VirtualizationGateway) {

}
