/*
 * Builds a PtmUseCaseImpl whose only dependency, a ClientInformationRepository, is fetched from
 * ServiceLocator at the moment invoke runs.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmUseCaseImpl

internal object PtmModuleLoad4 : () -> PtmUseCase {
    override fun invoke(): PtmUseCase =
        PtmUseCaseImpl(ServiceLocator.get(ClientInformationRepository::class.java))
}
