/*
 * Implements PtmUpdateUseCase by forwarding clear straight to the injected PtmRepository, with no
 * checks or logic of its own.
 */
package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase

internal class PtmClearUseCaseImpl(
    private val repository: PtmRepository,
) : PtmUpdateUseCase {

    override fun clear() {
        repository.clear()
    }
}
